package x8

/** kotlin.jvm.functions Function1 with invoke under its renamed name t, as implementors and callers use it. */
interface k_2 : Function1<Any?, Any?> {
    fun t(p1: Any?): Any?

    override fun invoke(p1: Any?): Any? = t(p1)
}
