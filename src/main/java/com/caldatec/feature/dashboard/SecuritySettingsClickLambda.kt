/*
 * Handles the security settings entry by first hiding the profile menu through setSheetVisible and
 * then calling the navigation callback.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.MutableState

internal class SecuritySettingsClickLambda(
    private val showProfileMenu: MutableState<Boolean>,
    private val onNavigateToSecuritySettings: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        setSheetVisible(showProfileMenu = showProfileMenu, isVisible = false)
        onNavigateToSecuritySettings()
    }
}
