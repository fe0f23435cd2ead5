package app.camera.capture

/** R8's unboxed-enum values(): the constants 1 to [count], as the enum switch maps size their tables. */
object t_2 {
    @JvmStatic
    fun n(count: Int): IntArray = IntArray(count) { it + 1 }
}
