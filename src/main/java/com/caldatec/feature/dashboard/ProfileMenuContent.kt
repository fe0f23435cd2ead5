/*
 * Draws the profile menu as a full-screen overlay anchored to the top-end corner. A tap on the
 * backdrop closes the menu. Each menu callback is wrapped in a small action object, remembered
 * against the flags and navigation lambdas it uses, so a new instance is made only when those
 * inputs change. The user name and email are read from the dashboard state inside the box content,
 * so a change to them recomposes that content.
 */
package com.caldatec.feature.dashboard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.lf
import model.DashboardUiState

internal class ProfileMenuContent(
    private val showProfileMenu: MutableState<Boolean>,
    private val showLogoutConfirm: MutableState<Boolean>,
    private val onNavigateToProfileSettings: () -> Unit,
    private val onNavigateToBusinessSwitcher: () -> Unit,
    private val onNavigateToBusinessSettings: (Int) -> Unit,
    private val onNavigateToSecuritySettings: () -> Unit,
    private val state: State<DashboardUiState>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = remember(showProfileMenu) { ProfileMenuBackdropClick(showProfileMenu) }),
            contentAlignment = Alignment.TopEnd
        ) {
            val userName = state.value.userName
            val userEmail = state.value.userEmail
            // The panel is 280 dp wide and sits 56 dp below the status-bar inset, 8 dp from the
            // end edge.
            val menuModifier = Modifier
                .width(280.dp)
                .statusBarsPadding()
                .padding(top = 56.dp, end = 8.dp)
                // Swallows clicks so they don't reach the dismissing backdrop
                .clickable(enabled = false) {}
            val onDismiss = remember(showProfileMenu) {
                DismissProfileMenuAction(showProfileMenu)
            }
            // Logout is the only action that gets both flags, the menu flag and the logout-confirm
            // flag.
            val onLogout = remember(showProfileMenu, showLogoutConfirm) {
                LogoutMenuAction(showProfileMenu, showLogoutConfirm)
            }
            val onProfileSettings = remember(showProfileMenu, onNavigateToProfileSettings) {
                ProfileSettingsMenuAction(showProfileMenu, onNavigateToProfileSettings)
            }
            val onBusinessSwitcher = remember(showProfileMenu, onNavigateToBusinessSwitcher) {
                BusinessSwitcherMenuAction(showProfileMenu, onNavigateToBusinessSwitcher)
            }
            // The navigation lambda comes first here, the reverse of the argument order used by
            // the other menu actions.
            val onBusinessSettings = remember(showProfileMenu, onNavigateToBusinessSettings) {
                BusinessSettingsMenuAction(onNavigateToBusinessSettings, showProfileMenu)
            }
            val onSecuritySettings = remember(showProfileMenu, onNavigateToSecuritySettings) {
                SecuritySettingsMenuAction(showProfileMenu, onNavigateToSecuritySettings)
            }
            // The arguments are positional, so their order must stay matched to lf.a's parameter
            // list.
            lf.a(
                userName,
                userEmail,
                onDismiss,
                onLogout,
                onProfileSettings,
                onBusinessSwitcher,
                onBusinessSettings,
                onSecuritySettings,
                menuModifier,
                currentComposer,
                0,
                0
            )
        }
    }
}
