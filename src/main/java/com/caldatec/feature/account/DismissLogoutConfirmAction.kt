/*
 * Closes the logout confirmation, but only when the view model is not busy.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState

class DismissLogoutConfirmAction(
    private val viewModel: AccountSecurityViewModel,
    private val showLogoutConfirm: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // While isBusy() is true, dismissal is ignored and the dialog stays up.
        if (!viewModel.isBusy()) {
            showLogoutConfirm.value = false
        }
    }
}
