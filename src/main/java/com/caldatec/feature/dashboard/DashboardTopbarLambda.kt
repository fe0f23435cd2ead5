/*
 * Builds the dashboard top bar from the current UI state and the optional topbar settings, and
 * wires each button to a click action. The store, search and profile actions receive the
 * MutableState holders passed in. The menu action receives the drawer state and scope, and the
 * notification action receives the view model and the notifications holder.
 */
package com.caldatec.feature.dashboard

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.caldatec.core.network.api.BootstrapTopbar
import kotlinx.coroutines.CoroutineScope
import uistate.DashboardUiState

internal class DashboardTopbarLambda(
    private val topbar: BootstrapTopbar?,
    private val showStoreSwitcher: MutableState<Boolean>,
    private val showSearch: MutableState<Boolean>,
    private val showProfileMenu: MutableState<Boolean>,
    private val state: State<DashboardUiState>,
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val viewModel: DashboardViewModel,
    private val showNotifications: MutableState<Boolean>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        `$composer`: Composer,
        `$changed`: Int,
    ) = composed(`$composer`) {
        // The bar is skipped only when the flags masked with 0xB equal 0x2 and the composer is
        // skipping.
        if (`$changed`.and(0xB) != 0x2 || !`$composer`.skipping) {
                // state.value is read here, so changes to the user name, store name or unread
                // count recompose this bar. When topbar is null, the placeholder is "Search" and
                // all three toggles are true. The store, search and profile actions are remembered
                // keyed on their holders, while the menu and notification actions are built anew
                // on each run.
                DashboardTopbar(userName = state.value.userName, storeName = state.value.activeStoreName, searchPlaceholder = topbar?.searchPlaceholder ?: "Search", showStoreSelector = topbar?.showStoreSelector ?: true, showNotifications = topbar?.showNotifications ?: true, showSearch = topbar?.showSearch ?: true, unreadNotifications = state.value.unreadNotificationCount, onMenuClick = OpenDrawerAction(drawerState = drawerState, scope = scope), onStoreClick = androidx.compose.runtime.remember(showStoreSwitcher) { ShowStoreSwitcherAction(showStoreSwitcher = showStoreSwitcher) }, onNotificationClick = OpenNotificationsAction(viewModel = viewModel, showNotifications = showNotifications), onSearchClick = androidx.compose.runtime.remember(showSearch) { ShowSearchToggle(showSearch = showSearch) }, onAvatarClick = androidx.compose.runtime.remember(showProfileMenu) { ShowProfileMenuAction(showProfileMenu = showProfileMenu) }, composer = `$composer`, `$changed` = 0x0, `$changed1` = 0x0, `$default` = 0x0)
                return@composed
            }
        `$composer`.skipToGroupEnd()
    }
}
