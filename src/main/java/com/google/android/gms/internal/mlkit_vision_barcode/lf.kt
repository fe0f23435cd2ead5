package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import androidx.hilt.navigation.compose.hiltViewModel
import com.caldatec.feature.dashboard.DashboardViewModel
import com.caldatec.feature.dashboard.components.ProfileMenuContent

/** The dashboard's profile menu and its rows, moved by R8 into this class. */
object lf {
    /** The profile menu: the user, the navigation rows and sign out. */
    @JvmStatic
    fun a(
        userName: String,
        userEmail: String,
        onDismiss: () -> Unit,
        onLogout: () -> Any,
        onProfileSettings: () -> Any,
        onBusinessSwitcher: () -> Unit,
        onBusinessSettings: (Int) -> Unit,
        onSecuritySettings: () -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = runWith(composer) {
        // The business whose settings the menu opens: the dashboard's active one (none in personal mode: 0, which the route leaves).
        val merchantId = hiltViewModel<DashboardViewModel>().uiState.value.bootstrapResponse?.context?.merchantId ?: 0
        Card(
            modifier = modifier ?: Modifier,
            colors = CardDefaults.cardColors(containerColor = AppColors.surface),
        ) {
            ProfileMenuContent(onDismiss, { onProfileSettings() }, onBusinessSwitcher, onSecuritySettings, { onLogout() }, userName, userEmail, { onBusinessSettings(merchantId) })
                .invoke(currentComposer, 0)
        }
    }

    /** One menu row: icon and label; a tap runs onClick. */
    @JvmStatic
    fun b(icon: ImageVector, label: String, onClick: () -> Unit, composer: Composer, changed: Int) = runWith(composer) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, contentDescription = null, tint = AppColors.textSecondary, modifier = Modifier.size(20.dp))
            Text(label, modifier = Modifier.padding(start = 12.dp), style = Typography.bodyMedium)
        }
    }
}
