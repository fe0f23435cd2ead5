package n8

/** kotlin.Unit, as callers read its instance (n8.r_2.a). */
object r_2 {
    @JvmField
    val a: Unit = Unit
}
