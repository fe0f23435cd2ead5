package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.dpOf

/** androidx.compose.foundation.shape's rounded-corner and circle shapes, as the callers' shape helpers name them; radii come as Dp or raw Float. */
object CornerShapes {
    @JvmField val circle: Shape = CircleShape

    /** The circle used behind empty-state icons. */
    @JvmField val iconShape: Shape = CircleShape

    @JvmStatic fun rounded(radius: Any): RoundedCornerShape = RoundedCornerShape(dpOf(radius))

    /** RoundedCornerShape(topStart, topEnd) with the bottom corners square; bits 2 and 3 of [mask] leave the bottom corners at 0. */
    @JvmStatic fun rounded(topStart: Any, topEnd: Any, mask: Int): RoundedCornerShape =
        RoundedCornerShape(topStart = dpOf(topStart), topEnd = dpOf(topEnd), bottomEnd = 0.dp, bottomStart = 0.dp)

    @JvmStatic fun roundedCorner(radius: Any): RoundedCornerShape = rounded(radius)

    @JvmStatic fun roundedShape(radius: Any): RoundedCornerShape = rounded(radius)

    @JvmStatic fun create(radius: Any): RoundedCornerShape = rounded(radius)
}

/** The same shapes under another name. */
typealias ColorConverter = CornerShapes

/** The same shapes under another name. */
typealias CommonShapes = CornerShapes

/** The same shapes under another name. */
typealias RoundedShapes = CornerShapes

/** The same shapes under another name. */
typealias ShapeFactory = CornerShapes

/** androidx.compose.foundation.shape CornerSize(percent). */
fun PercentCorner(percent: Int): CornerSize = CornerSize(percent)
