package x8

/** kotlin.jvm.functions Function2 with invoke under its renamed name k, as implementors and callers use it. */
interface n_2 : Function2<Any?, Any?, Any?> {
    fun k(p1: Any?, p2: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?): Any? = k(p1, p2)
}
