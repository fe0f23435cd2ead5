package com.caldatec.feature.dashboard

import androidx.compose.runtime.MutableState

class DismissProfileMenuAndNavigate(
    private val showProfileMenu: MutableState<Boolean>,
    private val onNavigateToBusinessSwitcher: () -> Unit) : () -> Unit {

    /**
     * Dismisses the profile menu by setting `showProfileMenu` to `false` and invokes the business switcher navigation callback.
     */
    override fun invoke() {
        // The menu is closed before navigating, so it is already hidden when the callback runs.
        showProfileMenu.value = false
        onNavigateToBusinessSwitcher()
    }

}
