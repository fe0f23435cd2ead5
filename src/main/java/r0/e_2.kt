package r0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** androidx.compose.foundation.shape RoundedCornerShapeKt under its renamed names: CircleShape (a) and the RoundedCornerShape makers. */
object e_2 {
    /** CircleShape (RoundedCornerShape(50%)). */
    @JvmField
    val a: RoundedCornerShape = CircleShape

    /** RoundedCornerShape(size). */
    @JvmStatic
    fun a(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) with the $default mask of the corners left out (0.dp). */
    @JvmStatic
    fun b(topStart: Dp, topEnd: Dp, mask: Int): RoundedCornerShape = RoundedCornerShape(topStart = topStart, topEnd = topEnd, bottomEnd = 0.dp, bottomStart = 0.dp)
}
