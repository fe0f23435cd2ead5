package t7

/** R8's outlined three-part string concatenation, as UrlUtils calls it. */
object d_2 {
    @JvmStatic
    fun a(first: String, second: String, third: String): String = first + second + third
}
