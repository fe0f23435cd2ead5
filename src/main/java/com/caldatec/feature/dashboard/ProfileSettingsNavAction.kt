/*
 * Callback that hides the profile menu through setSheetVisible before calling
 * onNavigateToProfileSettings.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.g1_2

class ProfileSettingsNavAction(
    private val showProfileMenu: g1_2<Boolean>,
    private val onNavigateToProfileSettings: () -> Unit,
) : () -> Any {
    override fun invoke(): Any {
        setSheetVisible(showProfileMenu, false)
        onNavigateToProfileSettings.invoke()
        return Unit
    }
}
