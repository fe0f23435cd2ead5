package com.caldatec.feature.account

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success

// Accepts an invitation while the view model is marked busy, then reports the outcome
suspend fun acceptInvitationSuspend(
    viewModel: AccountSecurityViewModel,
    invitationId: Int,
    onSuccess: () -> Unit
) {
    // Busy stays set across the call. It is cleared after either result, and also when the result
    // is neither type.
    viewModel.setBusy(true)
    val result = viewModel.acceptInvitationUseCase(invitationId)
    if (result is Success) {
        viewModel.handleSuccessAction(result.data, onSuccess, "Invitation accepted")
    } else if (result is ErrorResult) {
        // The exception message may be null and is passed on as is.
        viewModel.setErrorMessage(result.exception.message)
    }
    viewModel.setBusy(false)
}
