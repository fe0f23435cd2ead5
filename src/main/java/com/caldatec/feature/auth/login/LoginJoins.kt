package com.caldatec.feature.auth.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Fingerprint
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.runWith
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caldatec.core.common.ApiResult
import com.caldatec.core.data.biometric.BiometricPrefs
import com.caldatec.core.data.repository.AuthRepository
import com.caldatec.core.data.repository.GoogleLoginContinuation
import com.caldatec.core.data.repository.LoginOptionsFetcher
import com.caldatec.core.data.repository.LoginRequester
import com.caldatec.core.data.repository.googleSignInExchange
import com.caldatec.core.data.repository.startGoogleSignInSuspend
import com.caldatec.core.network.api.LoginResponse
import com.caldatec.core.ui.theme.AppColors
import security.SecurityGate

// Names the login package's callers use for the auth repository's calls, the credential store and
// the screen's small pieces.

/** The password sign-in of the login use case (r_2.P is the auth repository). */
internal suspend fun Any?.loginRequester(identifier: String, password: String): ApiResult<LoginResponse> =
    LoginRequester(this as AuthRepository, identifier, password).login()

internal suspend fun AuthRepository.getLoginOptions() = LoginOptionsFetcher(this).fetch()

internal suspend fun AuthRepository.startGoogleSignIn() = startGoogleSignInSuspend()

internal suspend fun AuthRepository.exchangeGoogleAuthCode(exchangeCode: String) = googleSignInExchange(exchangeCode)

internal suspend fun AuthRepository.loginWithGoogleToken(idToken: String) = GoogleLoginContinuation(this, idToken).execute()

/** Starts the device-trust window of biometric sign-in. */
internal fun AuthRepository.activateDeviceTrust() = deviceTrustManager.trustDevice()

/** Stores the credentials biometric sign-in replays, and turns it on. */
internal fun BiometricPrefs.setBiometricEnabled(identifier: String, password: String) {
    preferences.edit()
        .putString("bio_identifier", identifier)
        .putString("bio_password", password)
        .putBoolean("bio_enabled", true)
        .apply()
}

/** Reloads the session's bootstrap after a sign-in. */
internal suspend fun SecurityGate.refreshSession() {
    refresh()
}

/** The password field's placeholders, as LoginScreenContent2 names them. */
internal object ColorConverter {
    val identifierFieldContent: @Composable () -> Unit = { LoginComposables.emailLabelSection() }
    val passwordFieldContent: @Composable () -> Unit = { LoginComposables.passwordLabelSection() }
}

/** The password field's keyboard Done action (LoginClickAction). */
internal typealias IdentifierFieldHandler = LoginClickAction

/** Flips the password between shown and hidden. */
internal class TogglePasswordVisibility(private val passwordVisible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        passwordVisible.value = !passwordVisible.value
    }
}

/** The toggle's label: "Hide" while the password is shown. */
internal class PasswordVisibilityIcon(private val passwordVisible: MutableState<Boolean>) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(if (passwordVisible.value) "Hide" else "Show", color = AppColors.primary)
    }
}

/** The biometric icon of the enrolment prompt. */
internal object LoginIconComposables {
    @Composable
    fun biometricIcon() {
        Icon(Icons.Outlined.Fingerprint, contentDescription = null, modifier = Modifier.size(40.dp), tint = AppColors.primary)
    }
}

// The source-form pieces of LoginScreenContent2 as the post-compiler-form blocks its composable lambdas wrap
// (a block is invoked with the composer; a composable lambda literal is no Function3).
internal fun passwordToggleSlot(passwordVisible: MutableState<Boolean>): (Composer, Int) -> Unit =
    { composer, _ -> runWith(composer) { PasswordVisibilityToggle(passwordVisible)() } }

internal fun signInButtonLabel(viewModel: LoginViewModel): (RowScope, Composer, Int) -> Unit =
    { scope, composer, _ -> runWith(composer) { SignInButtonContent(viewModel)(scope) } }

internal fun googleButtonLabel(googleLogoUrl: String, googleEnabled: Boolean): (RowScope, Composer, Int) -> Unit =
    { scope, composer, _ -> runWith(composer) { with(scope) { GoogleSignInButtonContent(googleLogoUrl, googleEnabled) } } }

internal fun fingerprintButtonLabel(viewModel: LoginViewModel, biometricEnabled: Boolean, biometricTrustActive: Boolean): (RowScope, Composer, Int) -> Unit =
    { scope, composer, _ -> runWith(composer) { with(scope) { FingerprintButtonContent(viewModel, biometricEnabled, biometricTrustActive) } } }
