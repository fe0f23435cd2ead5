package com.caldatec.feature.auth.forgotpassword

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.caldatec.core.common.ApiResult
import com.caldatec.core.data.repository.BiometricLoginRepository
import com.caldatec.core.data.repository.sendPasswordResetEmailSuspend
import com.google.android.gms.internal.mlkit_vision_barcode.re
import kotlinx.coroutines.launch

// The members the forgot-password screen's callers name on ForgotPasswordViewModel (a Java class
// holding the reset use case and one state) and on the auth repository.

/** The send state: null before the first send, then Loading and the outcome. */
@Suppress("UNCHECKED_CAST")
val ForgotPasswordViewModel.uiState: MutableState<ApiResult<*>?>
    get() = state as MutableState<ApiResult<*>?>

/** The password-reset use case (its P is the auth repository). */
val ForgotPasswordViewModel.passwordResetUseCase get() = savedStateHandle

/** Sends the reset link to [email] on the view model's scope. */
fun ForgotPasswordViewModel.sendResetLink(email: String) {
    viewModelScope.launch { SubmitEmailContinuation(this@sendResetLink, email)() }
}

internal suspend fun BiometricLoginRepository.sendPasswordResetEmail(email: String) = sendPasswordResetEmailSuspend(email)

/** The header's logo. */
@Composable
internal fun LogoContent(resolvedLogoUrl: String) = re.b(resolvedLogoUrl)
