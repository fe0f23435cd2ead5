package com.caldatec.feature.dashboard

import androidx.compose.runtime.MutableState

class ShowProfileMenuAction(private val showProfileMenu: MutableState<Boolean>) : () -> Unit {

    /**
     * Shows the profile menu UI by setting the shared profile-menu visibility state.
     */
    override fun invoke() {
        // This only opens the menu. The dismiss actions set it back to false.
        showProfileMenu.value = true
    }

}
