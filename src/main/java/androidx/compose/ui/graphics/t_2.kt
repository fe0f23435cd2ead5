@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.graphics

import androidx.compose.ui.unit.colorOf

/** androidx.compose.ui.graphics Color boxed, as post-compiler-form callers box it (t_2(color)) and read it (a). */
class t_2(value: Any) {
    val a: Color = colorOf(value)

    companion object {
        val b: Color = Color.Black

        /** Transparent as its raw bits. */
        @JvmField val f: Long = Color.Transparent.value.toLong()

        val g_2: Color = Color.Unspecified

        /** [color] with its alpha replaced (Color.copy(alpha)), as its raw bits. */
        @JvmStatic fun b(alpha: Float, color: Any): Long = colorOf(color).copy(alpha = alpha).value.toLong()
    }
}

/** androidx.compose.ui.graphics SolidColor. */
fun s0(color: Any): SolidColor = SolidColor(colorOf(color))

/** androidx.compose.ui.graphics LinearGradient. */
typealias f0_2 = LinearGradient

/** androidx.compose.ui.graphics LinearGradient(colors, start, end), given the boxed colors. */
fun f0_2(colors: List<Any>, start: androidx.compose.ui.geometry.Offset, end: androidx.compose.ui.geometry.Offset): LinearGradient =
    LinearGradient(colors.map { if (it is t_2) it.a else colorOf(it) }, null, start, end)

/** androidx.compose.ui.graphics ImageBitmap of an Android Bitmap (asImageBitmap). */
fun f_2(bitmap: android.graphics.Bitmap): ImageBitmap = bitmap.asImageBitmap()

/** androidx.compose.ui.graphics RectangleShape and graphicsLayer, as post-compiler-form callers name them. */
object c0_2 {
    @JvmField val a: Shape = RectangleShape

    /** graphicsLayer(scaleX, scaleY, alpha, translationX, translationY, rotationZ, shape, clip); a set bit of [mask] leaves that value at its default. */
    @JvmStatic
    fun n(
        modifier: androidx.compose.ui.Modifier,
        scaleX: Float,
        scaleY: Float,
        alpha: Float,
        translationX: Float,
        translationY: Float,
        rotationZ: Float,
        shape: Shape?,
        clip: Boolean,
        mask: Int,
    ): androidx.compose.ui.Modifier = modifier.graphicsLayer(
        scaleX = if (mask and 1 != 0) 1f else scaleX,
        scaleY = if (mask and 2 != 0) 1f else scaleY,
        alpha = if (mask and 4 != 0) 1f else alpha,
        translationX = if (mask and 8 != 0) 0f else translationX,
        translationY = if (mask and 16 != 0) 0f else translationY,
        rotationZ = if (mask and 256 != 0) 0f else rotationZ,
        shape = if (mask and 2048 != 0 || shape == null) RectangleShape else shape,
        clip = if (mask and 4096 != 0) false else clip,
    )
}

/** The same RectangleShape holder under the name without the suffix. */
typealias c0 = c0_2
