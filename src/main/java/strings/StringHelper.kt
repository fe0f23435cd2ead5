package strings

/** Kotlin string templates as R8 left them: the parts' strings joined in order. */
object StringHelper {
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")

    /** "$start$count$end" (R8's outline takes the number first, e.g. "Items (" + size + ")"). */
    @JvmStatic
    fun concat(count: Int, start: String, end: String): String = start + count + end
}

/** The three-part concatenation called join (textutil.StringFormats), under this name. */
typealias StringHelpers = textutil.StringFormats

/** The three-part concatenation (start + value + end) under the name the dashboard's stats row uses. */
typealias BooleanStringAppender = textutil.StringFormats
