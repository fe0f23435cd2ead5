package com.caldatec.feature.auth.forgotpassword

import com.caldatec.core.common.Success

/**
 * Marks the email as sent once the view model reports success.
 */
internal suspend fun ObserveEmailSentEffect(
    viewModel: ForgotPasswordViewModel,
    emailSent: androidx.compose.runtime.MutableState<Boolean>,
) {
    // Checked once per call; any other state leaves emailSent unchanged.
    if (viewModel.uiState.value is Success) {
        emailSent.value = true
    }
}
