package icons

import androidx.compose.ui.graphics.vector.ImageVector

/** The back arrow icon (NavigationIcons), under this helper name. */
object ArrowIcons {
    @JvmStatic
    fun backArrow(): ImageVector = NavigationIcons.back()
}
