/*
 * Restart lambda that holds every argument of the register screen call and re-invokes te.a with
 * them. The screen can therefore run again with the same URLs, navigation callbacks and view
 * model. The captured changed flags get bit 0 set before s_2.R, so 8 becomes 9, while default is
 * passed through unchanged.
 */
package com.caldatec.feature.auth.register

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.te
import kotlin.jvm.internal.Lambda

// Recomposes the register screen with the captured arguments.
class RegisterScreenContent2(
    private val logoUrl: String,
    private val googleAuthCallbackUrl: String,
    private val onGoogleAuthCallbackConsumed: () -> Unit,
    private val onRegisterSuccess: () -> Unit,
    private val onNavigateToMfaVerification: (String, String) -> Unit,
    private val onNavigateToMfaSetup: (RegisterSuccess) -> Unit,
    private val onNavigateToLogin: () -> Unit,
    private val viewModel: RegisterViewModel,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        te.a(
            logoUrl,
            googleAuthCallbackUrl,
            onGoogleAuthCallbackConsumed,
            onRegisterSuccess,
            onNavigateToMfaVerification,
            onNavigateToMfaSetup,
            onNavigateToLogin,
            viewModel,
            composer,
            androidx.compose.runtime.s_2.R(changed or 1),
            default
        )
    }
}
