/*
 * Dismisses the logout confirmation by setting its flag to false without logging out.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.MutableState

class LogoutConfirmHideAction(private val showLogoutConfirm: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showLogoutConfirm.value = false
    }
}
