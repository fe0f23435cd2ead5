/*
 * Runs one reset-link request for the view model. It first sets uiState to Loading, then turns
 * blank or badly formatted emails into a local 400 ErrorResult. Otherwise it asks the repository
 * cast from the use case to send the email, and finally stores the result in uiState.
 */
package com.caldatec.feature.auth.forgotpassword

import android.util.Patterns

import com.caldatec.core.common.CommonUtils
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.ApiException
import com.caldatec.core.common.Loading
import com.caldatec.core.data.repository.BiometricLoginRepository

class SubmitEmailContinuation(private val viewModel : ForgotPasswordViewModel,private val email : String){

suspend operator fun invoke(){
viewModel.uiState.value = Loading
val useCase = viewModel.passwordResetUseCase
// The email is validated locally before the repository is asked to send the link.
val result : Any? = if (email.isBlank()) {
ErrorResult(ApiException(400, "Email is required", null))
} else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
ErrorResult(ApiException(400, "Invalid email format", null))
} else {
(useCase.P as BiometricLoginRepository).sendPasswordResetEmail(email)
}

// Each branch must produce a CommonUtils, or this cast throws and uiState stays at Loading.
viewModel.uiState.value = result as CommonUtils<*>
}
}
