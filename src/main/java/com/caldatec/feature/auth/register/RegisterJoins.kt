package com.caldatec.feature.auth.register

import android.content.Context
import android.util.Patterns
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.caldatec.core.common.ApiException
import com.caldatec.core.common.AppResult
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.data.repository.AuthRepository
import com.caldatec.core.data.repository.GoogleLoginContinuation
import com.caldatec.core.data.repository.registerUser
import com.caldatec.core.data.repository.startGoogleSignInSuspend
import com.caldatec.core.network.api.RegisterResponse
import com.caldatec.core.ui.theme.AppColors
import com.google.android.gms.internal.mlkit_vision_barcode.ae
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import security.SecurityGate

// Names the register package's callers use for the auth repository's calls and the screen's small
// pieces.

/** The user id the MFA setup route is reached with, as the register screen's restart lambda types it. */
typealias RegisterSuccess = Int

internal suspend fun AuthRepository.startGoogleSignIn() = startGoogleSignInSuspend()

internal suspend fun AuthRepository.loginWithGoogleToken(idToken: String) = GoogleLoginContinuation(this, idToken).execute()

/** Reloads the session's bootstrap after a sign-in. */
internal suspend fun SecurityGate.refreshSession() {
    refresh()
}

/**
 * The register use case (SecurityGate over the auth repository): the form is checked here first,
 * then the account is created on the server.
 */
internal suspend fun SecurityGate.registerUser(
    firstName: String,
    lastName: String,
    email: String?,
    phone: String?,
    password: String,
    confirmPassword: String,
    agreeTerms: Boolean,
): AppResult<RegisterResponse> = when {
    firstName.isBlank() || lastName.isBlank() -> ErrorResult(ApiException(400, "First and last name are required"))
    email == null && phone == null -> ErrorResult(ApiException(400, "Enter an email address or a phone number"))
    email != null && !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> ErrorResult(ApiException(400, "Invalid email format"))
    password.length < 8 -> ErrorResult(ApiException(400, "Password must be at least 8 characters"))
    password != confirmPassword -> ErrorResult(ApiException(400, "Passwords do not match"))
    !agreeTerms -> ErrorResult(ApiException(400, "You must agree to the Terms and Privacy Policy"))
    else -> (repository as AuthRepository).registerUser(firstName, lastName, email.orEmpty(), phone.orEmpty(), password, agreeTerms)
}

/** Submits the register form on the view model's scope. */
fun RegisterViewModel.register(
    firstName: String,
    lastName: String,
    email: String,
    phone: String,
    password: String,
    confirmPassword: String,
    agreeTerms: Boolean,
) {
    viewModelScope.launch(block = RegisterSubmitCoroutine(this, firstName, lastName, email, phone, password, confirmPassword, agreeTerms))
}

internal suspend fun registerSubmitCoroutine(
    viewModel: RegisterViewModel,
    firstName: String,
    lastName: String,
    email: String,
    phone: String,
    password: String,
    confirmPassword: String,
    agreeTerms: Boolean,
) = coroutineScope {
    RegisterSubmitCoroutine(viewModel, firstName, lastName, email, phone, password, confirmPassword, agreeTerms)(this)
}

/** Google sign-up, as GoogleSignUpClickAction runs it (googleSignInCoroutine). */
internal class GoogleSignInCoroutine(
    private val viewModel: RegisterViewModel,
    private val context: Context,
    private val googleError: MutableState<String?>,
) {
    suspend operator fun invoke() = googleSignInCoroutine(viewModel, context, googleError)
}

/** A button's label, or a spinner while its request runs. */
@Composable
internal fun ButtonContent(isLoading: Boolean, label: String) {
    if (isLoading) {
        CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp, color = AppColors.onPrimary)
    } else {
        Text(text = label, color = AppColors.onPrimary, fontWeight = FontWeight.SemiBold)
    }
}

/** The Google button's content in source form: spinner while signing in, else logo and label. */
@Composable
internal fun GoogleButtonContent(isLoading: Boolean, googleLogoUrl: String, googleEnabled: Boolean) {
    if (isLoading) {
        CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
    } else {
        ae.c(googleLogoUrl, null, Modifier.size(18.dp))
        Text(if (googleEnabled) "  Continue with Google" else "  Google sign-in unavailable", fontWeight = FontWeight.Medium)
    }
}

/** The header's logo: the remote image, with the app's own while it loads. */
@Composable
internal fun LogoImagePlaceholder(imageUrl: String, contentDescription: String?) {
    ae.c(imageUrl, contentDescription, Modifier.size(56.dp))
}
