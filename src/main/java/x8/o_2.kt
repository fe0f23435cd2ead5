package x8

/** kotlin.jvm.functions Function3 with invoke under its renamed name i, as implementors and callers use it. */
interface o_2 : Function3<Any?, Any?, Any?, Any?> {
    fun i(p1: Any?, p2: Any?, p3: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = i(p1, p2, p3)
}
