@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.unit.dp

/** androidx.compose.ui.graphics.vector ImageVector.Builder of a 24 x 24 material icon, as post-compiler-form callers build icons. */
class e_2(name: String, autoMirror: Boolean) {
    private val builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

    /** build(). */
    fun b(): ImageVector = builder.build()

    companion object {
        /** addPath(pathData, fillType, fill) with the other path attributes at their defaults. */
        @JvmStatic
        fun a(builder: e_2, pathData: List<*>, fillType: Int, fill: Brush?) {
            builder.builder.addPath(
                pathData as List<PathNode>,
                pathFillType = if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
                fill = fill,
            )
        }
    }
}

/** androidx.compose.ui.graphics.vector DefaultFillType. */
object c0_2 {
    val a: PathFillType = DefaultFillType
}

/** androidx.compose.ui.graphics.vector PathNode.Close. */
object i_2 {
    @JvmField val b: PathNode = PathNode.Close
}

/** androidx.compose.ui.graphics.vector PathNode.RelativeMoveTo by dx alone. */
fun s_2(dx: Float): PathNode = PathNode.RelativeMoveTo(dx, 0f)

/** androidx.compose.ui.graphics.vector PathNode.RelativeArcTo of a circle half (the large, positive arc to dx). */
fun o_2(horizontalRadius: Float, verticalRadius: Float, dx: Float): PathNode =
    PathNode.RelativeArcTo(horizontalRadius, verticalRadius, 0f, true, true, dx, 0f)
