package textutil

/** The two-part string concatenation R8 outlined (e.g. "Updated " and a time). */
object TextConcat {
    @JvmStatic fun concat(first: Any?, second: Any?): String = first.toString() + second
}

/** The same two-part concatenation under another name. */
typealias TextHelper = TextConcat

/** The three-part concatenation (util.BusinessLabelFormatter.concat), under this name. */
typealias StringHelpers = util.BusinessLabelFormatter

/** The three-part concatenation, called join here. */
object StringFormats {
    @JvmStatic fun join(start: String, value: Any?, end: String): String = util.BusinessLabelFormatter.concat(start, value, end)
}
