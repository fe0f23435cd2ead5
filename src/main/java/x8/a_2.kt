package x8

/** kotlin.jvm.functions Function0 with invoke under its renamed name a, as implementors and callers use it. */
interface a_2 : Function0<Any?> {
    fun a(): Any?

    override fun invoke(): Any? = a()
}
