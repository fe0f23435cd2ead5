/*
 * Switches the account to the given business, holding a processing flag around the call and
 * passing success data to the view model's shared handler with a fallback message, or showing the
 * error text.
 */
package com.caldatec.feature.account

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success

internal suspend fun switchToBusinessCoroutine(
    viewModel: AccountSecurityViewModel,
    merchantId: Int,
    onSuccess: () -> Unit,
) {
    viewModel.setProcessing(true)
    val result = viewModel.loadAccountUseCase.switchToBusiness(merchantId)
    when (result) {
        is Success -> viewModel.handleSuccessAction(
            data = result.value,
            onSuccess = onSuccess,
            fallback = "Switched to business",
        )

        is ErrorResult -> viewModel.setErrorMessage(result.exception.message)
        else -> {}
    }
    viewModel.setProcessing(false)
}
