/*
 * Hides the logout confirmation first and then calls onLogout, so the flag is already false when
 * logout runs.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.MutableState

class LogoutConfirmAction(
    private val showLogoutConfirm: MutableState<Boolean>,
    private val onLogout: () -> Unit
) : () -> Unit {
    override fun invoke() {
        showLogoutConfirm.value = false
        onLogout()
    }
}
