package d6

/** The shared outlined string helper util.BusinessLabelFormatter; g is format(start, value, end). */
object a_2 {
    @JvmStatic
    fun g(start: String, value: Any?, end: String): String = util.BusinessLabelFormatter.format(start, value, end)
}
