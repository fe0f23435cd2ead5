package r0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** androidx.compose.foundation.shape's shape makers (R8 named them here): a CircleShape, a(r) RoundedCornerShape(r), b its per-corner form. */
object e_2 {
    /** CircleShape. */
    @JvmField
    val a = CircleShape

    /** RoundedCornerShape(radius). */
    @JvmStatic
    fun a(radius: Dp): RoundedCornerShape = RoundedCornerShape(radius)

    /** RoundedCornerShape(radius) with the radius as its dp float (R8's form). */
    @JvmStatic
    fun a(radius: Float): RoundedCornerShape = RoundedCornerShape(Dp(radius))

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) with the $default mask's corners at 0 (only the top two given). */
    @JvmStatic
    fun b(topStart: Dp, topEnd: Dp, default: Int): RoundedCornerShape = RoundedCornerShape(topStart = topStart, topEnd = topEnd)
}
