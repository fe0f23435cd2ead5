package com.google.android.gms.internal.mlkit_vision_barcode

import android.content.Context
import android.content.ContextWrapper
import androidx.biometric.BiometricManager
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import com.caldatec.core.common.Success
import com.caldatec.core.network.DeviceTrustManager
import com.caldatec.core.ui.components.apiBaseUrl
import com.caldatec.feature.auth.login.BiometricPromptEffect
import com.caldatec.feature.auth.login.ClearLoginStateAction
import com.caldatec.feature.auth.login.GoogleAuthCallbackEffect
import com.caldatec.feature.auth.login.LoginComposables
import com.caldatec.feature.auth.login.LoginScreenContent2
import com.caldatec.feature.auth.login.LoginViewModel
import com.caldatec.feature.auth.login.MfaNavigationEffect
import com.caldatec.feature.auth.login.SaveBiometricCredentialsAction

/**
 * The login screen (a, route "login") and its pieces, which R8 moved into this class: section
 * label b, error card c, remote logo d, error text e, header logo f.
 */
object se {
    /** The brand logo shown when the route passes no logo URL. */
    private val defaultLogoUrl get() = "$apiBaseUrl/static/logos/brand.svg"
    private val googleLogoUrl get() = "$apiBaseUrl/static/logos/google.svg"

    /** The login screen, as the route calls it ($default bit 0: logo URL, bit 8: view model). */
    @JvmStatic
    fun a(
        logoUrl: String?,
        googleAuthCallbackUrl: String?,
        onGoogleAuthCallbackConsumed: () -> Unit,
        onLoginSuccess: () -> Unit,
        onNavigateToMfaVerification: (Int, Int) -> Unit,
        onNavigateToMfaSetup: (Int) -> Unit,
        onNavigateToRegister: () -> Unit,
        onNavigateToForgotPassword: () -> Unit,
        viewModel: LoginViewModel?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        runWith(composer) {
            LoginScreen(
                if (default.isDefault(0)) null else logoUrl,
                googleAuthCallbackUrl,
                onGoogleAuthCallbackConsumed,
                onLoginSuccess,
                onNavigateToMfaVerification,
                onNavigateToMfaSetup,
                onNavigateToRegister,
                onNavigateToForgotPassword,
                if (default.isDefault(8) || viewModel == null) hiltViewModel() else viewModel,
            )
        }
    }

    @Composable
    private fun LoginScreen(
        logoUrl: String?,
        googleAuthCallbackUrl: String?,
        onGoogleAuthCallbackConsumed: () -> Unit,
        onLoginSuccess: () -> Unit,
        onNavigateToMfaVerification: (Int, Int) -> Unit,
        onNavigateToMfaSetup: (Int) -> Unit,
        onNavigateToRegister: () -> Unit,
        onNavigateToForgotPassword: () -> Unit,
        viewModel: LoginViewModel,
    ) {
        val context = LocalContext.current
        val activity = remember(context) { context.fragmentActivity() }
        val scope = rememberCoroutineScope()
        val identifier = rememberSaveable { mutableStateOf("") }
        val password = rememberSaveable { mutableStateOf("") }
        val passwordVisible = rememberSaveable { mutableStateOf(false) }
        val rememberMe = rememberSaveable { mutableStateOf(false) }
        val googleError = remember { mutableStateOf<String?>(null) }
        val biometricError = remember { mutableStateOf<String?>(null) }

        val biometricAvailable = remember(context) {
            BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) ==
                BiometricManager.BIOMETRIC_SUCCESS
        }
        // Read on every pass: an enrolment or a revoked trust shows on the next recomposition.
        val result = viewModel.successState.value
        val biometricEnabled = viewModel.authRepository.biometricCredentialManager.isBiometricEnabled()
        val trust = viewModel.authRepository.deviceTrustManager
        val biometricTrustActive = DeviceTrustManager.isTrusted(trust)
        val biometricTrustDaysRemaining = DeviceTrustManager.remainingTrustDays(trust)

        LaunchedEffect(googleAuthCallbackUrl) {
            GoogleAuthCallbackEffect(googleAuthCallbackUrl, onGoogleAuthCallbackConsumed, viewModel, googleError)()
        }
        LaunchedEffect(Unit) {
            if (activity != null) {
                BiometricPromptEffect(biometricAvailable, biometricEnabled, biometricTrustActive, activity, viewModel, biometricError)()
            }
        }
        // A pending MFA step opens its screen once: the sign-in result is consumed, so its cancel or back lands on a
        // sign-in form that stays.
        LaunchedEffect(result) {
            MfaNavigationEffect(
                viewModel,
                { userId, challengeId -> viewModel.setResult(null); onNavigateToMfaVerification(userId, challengeId) },
                { userId -> viewModel.setResult(null); onNavigateToMfaSetup(userId) },
                biometricAvailable,
                onLoginSuccess,
            )()
        }

        val content = LoginScreenContent2(
            viewModel,
            logoUrl?.takeIf { it.isNotBlank() } ?: defaultLogoUrl,
            identifier,
            password,
            onNavigateToForgotPassword,
            passwordVisible,
            rememberMe,
            viewModel.isGoogleLoading.value,
            biometricAvailable,
            biometricEnabled,
            biometricTrustActive,
            biometricTrustDaysRemaining,
            scope,
            googleError,
            context,
            googleLogoUrl,
            activity,
            biometricError,
            onNavigateToRegister,
        )
        // As the screen's composable lambda (its own restart scope, as the post-compiler form has it).
        wd.b(slot(androidx.compose.runtime.internal.i_2.b(currentComposer, -1151390117, content))!!)

        // Offered once after a password sign-in on a device with biometrics (MfaNavigationEffect
        // holds navigation with isLoading until one of the buttons is pressed).
        if (viewModel.isLoading.value && result is Success) {
            AlertDialog(
                onDismissRequest = ClearLoginStateAction(viewModel, onLoginSuccess),
                confirmButton = {
                    TextButton(onClick = SaveBiometricCredentialsAction(viewModel, onLoginSuccess)) { Text("Enable") }
                },
                dismissButton = {
                    TextButton(onClick = ClearLoginStateAction(viewModel, onLoginSuccess)) { Text("Not now") }
                },
                title = { LoginComposables.biometricTitleSection() },
                text = { LoginComposables.biometricDescriptionSection() },
            )
        }
    }

    private fun Context.fragmentActivity(): FragmentActivity? = when (this) {
        is FragmentActivity -> this
        is ContextWrapper -> baseContext.fragmentActivity()
        else -> null
    }

    /** "Continue with" between the form and the other sign-in buttons. */
    @JvmStatic
    fun b(text: String, composer: Composer, changed: Int) {
        runWith(composer) {
            androidx.compose.foundation.layout.Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                HorizontalDivider(Modifier.weight(1f))
                Text(
                    text = text,
                    modifier = Modifier.padding(horizontal = 12.dp),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                HorizontalDivider(Modifier.weight(1f))
            }
        }
    }

    /** The sign-in error in a card. */
    @JvmStatic
    fun c(message: String, composer: Composer, changed: Int) {
        runWith(composer) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                color = MaterialTheme.colorScheme.errorContainer,
            ) {
                androidx.compose.foundation.layout.Column { com.caldatec.feature.auth.login.MessageCard(message)(this) }
            }
        }
    }

    /** A remote logo ($default bit 1: modifier). */
    @JvmStatic
    fun d(logoUrl: String, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
        runWith(composer) { d(logoUrl, if (default.isDefault(1) || modifier == null) Modifier else modifier) }
    }

    @Composable
    @JvmName("dComposable")
    fun d(logoUrl: String, modifier: Modifier = Modifier) {
        ae.c(logoUrl, null, modifier)
    }

    /** A Google or biometric error under its button. */
    @JvmStatic
    fun e(message: String, composer: Composer, changed: Int) {
        runWith(composer) {
            Text(
                text = message,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
                textAlign = TextAlign.Center,
            )
        }
    }

    /** The header's logo ($default bit 1: modifier). */
    @JvmStatic
    fun f(logoUrl: String, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
        runWith(composer) {
            d(logoUrl, (if (default.isDefault(1) || modifier == null) Modifier else modifier).padding(4.dp))
        }
    }
}
