/*
 * Closes the regenerate confirmation, then submits the "regenerate_backup" action through the view
 * model with no old password and an empty completion callback.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState

class RegenerateBackupAction(
    private val viewModel: AccountSecurityViewModel,
    private val showRegenerateConfirm: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showRegenerateConfirm.value = false
        viewModel.submitPasswordChange(
            action = "regenerate_backup",
            oldPassword = null,
        ) {}
    }
}
