package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons Icons.AutoMirrored.Filled.ArrowBack (the back arrow), as its callers name it. */
object NavigationIcons {
    @JvmStatic
    fun back(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    @JvmStatic
    fun backArrow(): ImageVector = back()
}
