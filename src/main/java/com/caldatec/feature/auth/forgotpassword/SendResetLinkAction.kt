package com.caldatec.feature.auth.forgotpassword

import androidx.compose.runtime.MutableState

/**
 * Asks the view model to send a reset link to the entered email.
 */
private fun SendResetLinkAction(
    viewModel: ForgotPasswordViewModel,
    email: MutableState<String>,
): () -> Unit = {
    viewModel.sendResetLink(email.value)
}
