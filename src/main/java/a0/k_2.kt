package a0

import androidx.compose.ui.graphics.vector.ImageVector
import icons.NavigationIcons

/** R8 holder of the material back arrow icon getter (NavigationIcons.back), as callers name it a0.k_2.d(). */
object k_2 {
    @JvmStatic
    fun d(): ImageVector = NavigationIcons.back()
}
