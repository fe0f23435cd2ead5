/*
 * Shows the forgot-password screen. a resolves its defaulted arguments and runs the screen body
 * with the composer it is handed. ForgotPasswordScreen keeps the typed email and the email-sent
 * flag as state and passes both, with the view model and the chosen logo URL, to
 * ForgotPasswordContent. b passes a logo URL to ae.c with a fixed description and padding.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.caldatec.core.ui.components.apiBaseUrl
import com.caldatec.feature.auth.forgotpassword.EmailSentDefaultState
import com.caldatec.feature.auth.forgotpassword.ForgotPasswordContent
import com.caldatec.feature.auth.forgotpassword.ForgotPasswordViewModel
import com.caldatec.feature.auth.forgotpassword.ObserveEmailSentEffect
import com.caldatec.feature.auth.forgotpassword.uiState

/** The forgot-password screen (a, route "forgot_password") and its logo (b), which R8 moved into this class. */
object re {
    /**
     * This is a getter, so it is rebuilt from apiBaseUrl on every read and always uses
     * apiBaseUrl's current value.
     */
    private val defaultLogoUrl get() = "$apiBaseUrl/static/logos/brand.svg"

    /** The screen, as the route calls it ($default bit 0: logo URL, bit 2: view model). */
    @JvmStatic
    fun a(
        logoUrl: String?,
        onBackToLogin: () -> Unit,
        viewModel: ForgotPasswordViewModel?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // The view model is taken from Hilt when bit 2 of default is flagged or when the caller
        // passed null, so a null viewModel never reaches the screen.
        runWith(composer) {
            ForgotPasswordScreen(
                if (default.isDefault(0)) null else logoUrl,
                onBackToLogin,
                if (default.isDefault(2) || viewModel == null) hiltViewModel() else viewModel,
            )
        }
    }

    @Composable
    @Suppress("UNCHECKED_CAST")
    private fun ForgotPasswordScreen(logoUrl: String?, onBackToLogin: () -> Unit, viewModel: ForgotPasswordViewModel) {
        // remember keeps the same MutableState across recompositions, so the email-sent flag
        // survives redraws of this screen.
        val emailSent = remember { EmailSentDefaultState.INSTANCE() as MutableState<Boolean> }
        // rememberSaveable puts the typed email into saved instance state, so it also survives
        // activity recreation such as a rotation.
        val email = rememberSaveable { mutableStateOf("") }
        // Keyed on the current uiState value: each new value cancels the running
        // ObserveEmailSentEffect and starts it again.
        LaunchedEffect(viewModel.uiState.value) { ObserveEmailSentEffect(viewModel, emailSent) }
        wd.b {
            // A null, empty or blank logoUrl falls back to defaultLogoUrl; for example, "  "
            // becomes "$apiBaseUrl/static/logos/brand.svg".
            ForgotPasswordContent(viewModel, emailSent, email, logoUrl?.takeIf { it.isNotBlank() } ?: defaultLogoUrl, onBackToLogin)
        }
    }

    /** The header's logo. */
    @Composable
    @JvmStatic
    fun b(logoUrl: String) {
        ae.c(logoUrl, "App logo", Modifier.padding(4.dp))
    }
}
