package strings

/** Kotlin string templates as R8 left them: the parts' strings joined in order. */
object StringHelper {
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")
}
