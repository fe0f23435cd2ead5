package colorsProvider

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** androidx.compose.foundation.shape RoundedCornerShape(size) and RoundedCornerShape(percent), as the POS pieces name them. */
object ColorConverter {
    @JvmStatic fun fromFloat(radius: Dp): RoundedCornerShape = RoundedCornerShape(radius)

    @JvmStatic fun fromInt(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
