package com.caldatec.feature.dashboard

import androidx.compose.runtime.MutableState

class BusinessSettingsMenuClick(
    private val onNavigateToBusinessSettings: (Int) -> Unit,
    private val showProfileMenu: MutableState<Boolean>) : (Int) -> Unit {

    /**
     * Closes the profile menu and passes [id] on to the business settings navigation callback.
     */
    override fun invoke(id: Int) {
        // The menu closes first, then the id is passed on unchanged.
        showProfileMenu.value = false
        onNavigateToBusinessSettings(id)
    }

}
