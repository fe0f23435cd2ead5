package icons

import androidx.compose.ui.graphics.vector.ImageVector

/** The image viewer's "previous" icon: the back arrow (NavigationIcons), under this helper name. */
object ViewerIcons {
    @JvmStatic
    fun previous(): ImageVector = NavigationIcons.back()
}
