package kotlin.collections

/** kotlin.collections EmptyMap, as callers read its instance (c0_2.c). */
object c0_2 {
    @JvmField
    val c: Map<String, Any> = emptyMap()
}
