package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons Icons.Filled.Close, as its callers name it. */
object IconVectors {
    @JvmStatic
    fun closeIcon(): ImageVector = Icons.Filled.Close
}
