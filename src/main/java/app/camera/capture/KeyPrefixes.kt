package app.camera.capture

/** The string concatenations R8 outlined into one class, as the toString, key and label callers name them. */
object KeyPrefixes {
    @JvmStatic
    fun formatWithId(id: Int, prefix: String, suffix: String): String = prefix + id + suffix

    @JvmStatic
    fun surround(value: Int, prefix: String, suffix: String): String = prefix + value + suffix

    @JvmStatic
    fun join(first: String, second: Any?, third: String, fourth: Any?): String = first + second + third + fourth
}
