/*
 * Composes the navigation drawer body from dashboard state and passes it to af.a. It reads the nav
 * sections, unread count and store name from the state, plus the app name from branding. It also
 * builds the click handlers and forwards them with the navigation callbacks. The handlers for the
 * store switcher, notifications and profile menu are remembered in three separate replaceable
 * groups. Each one is recreated only when composer.changed reports a new state object or nothing
 * has been remembered yet, so recompositions reuse the same instances. The navigation handler is
 * not remembered and is rebuilt on every non-skipped pass.
 */
package com.caldatec.feature.dashboard

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.android.gms.internal.mlkit_vision_barcode.af
import kotlinx.coroutines.CoroutineScope
import app.navigation.DashboardNavigationActions
import uistate.DashboardUiState

class DashboardDrawerContent(
    private val showStoreSwitcher: MutableState<Boolean>,
    private val showNotifications: MutableState<Boolean>,
    private val showProfileMenu: MutableState<Boolean>,
    private val onNavigateToAssistant: () -> Unit,
    private val onNavigateToApps: () -> Unit,
    private val onNavigateToSupport: () -> Unit,
    private val storePickerRequired: Boolean,
    private val onNavigateToDevTools: (() -> Unit)?,
    private val navSections: State<List<*>>,
    private val state: State<DashboardUiState>,
    private val branding: State<BrandingConfig>,
    private val scope: CoroutineScope,
    private val navigationActions: DashboardNavigationActions,
    private val drawerState: DrawerState
) : (Composer, Int) -> Unit {

    /**
     * The suppression covers the casts of remembered values to () -> Unit. Each slot is written
     * only with the action object created just before the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed since the last composition
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Reading these State values here makes this body recompose when navSections, state or
            // branding change.
            val sections = navSections.value
            val unreadCount = state.value.unreadNotificationCount
            val storeName = state.value.storeName
            val appName = branding.value.appName
            // Built from scope, navigationActions and drawerState, so taps on drawer entries go
            // through the drawer state and the navigation actions together.
            val onNavigate = DrawerNavigateAction(scope, navigationActions, drawerState)

            composer.startReplaceableGroup(-1157432981)
            val storeSwitcherChanged = composer.changed(showStoreSwitcher)
            var onStoreSwitcherClick = composer.rememberedValue()
            // Composer.Empty marks a slot that has never been written. Together with the changed
            // check, the handler is built once and then only when showStoreSwitcher is replaced.
            if (storeSwitcherChanged || onStoreSwitcherClick === Composer.Empty) {
                onStoreSwitcherClick = ShowStoreSwitcherAction(showStoreSwitcher)
                composer.updateRememberedValue(onStoreSwitcherClick)
            }
            val storeSwitcherAction = onStoreSwitcherClick as () -> Unit
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(-1157430645)
            val notificationsChanged = composer.changed(showNotifications)
            var onNotificationsClick = composer.rememberedValue()
            if (notificationsChanged || onNotificationsClick === Composer.Empty) {
                onNotificationsClick = ShowNotificationsAction(showNotifications)
                composer.updateRememberedValue(onNotificationsClick)
            }
            val notificationsAction = onNotificationsClick as () -> Unit
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(-1157428503)
            val profileMenuChanged = composer.changed(showProfileMenu)
            var onProfileClick = composer.rememberedValue()
            if (profileMenuChanged || onProfileClick === Composer.Empty) {
                onProfileClick = ShowProfileMenuAction(showProfileMenu)
                composer.updateRememberedValue(onProfileClick)
            }
            val profileAction = onProfileClick as () -> Unit
            composer.endReplaceableGroup()

            // Argument order matters here. A literal null sits between the profile handler and
            // onNavigateToAssistant, and onNavigateToDevTools is forwarded as is and may be null.
            // The composer comes just before the constants 8, 0 and 256.
            af.a(
                sections, onNavigate, unreadCount, storeName, appName, storeSwitcherAction, notificationsAction,
                profileAction, null, onNavigateToAssistant, onNavigateToApps, onNavigateToSupport,
                storePickerRequired, onNavigateToDevTools, composer, 8, 0, 256
            )
        }
    }
}
