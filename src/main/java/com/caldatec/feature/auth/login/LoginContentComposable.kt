/*
 * Renders one y_2.n element with LoginComposables2.lambdaA as content. Its click handler,
 * SaveBiometricCredentialsAction, may save the entered credentials for biometric sign-in before
 * clearing them and calling onLoginSuccess.
 */
package com.caldatec.feature.auth.login

import androidx.compose.material3.y_2

internal class LoginContentComposable(
    private val viewModel: LoginViewModel,
    private val onLoginSuccess: () -> Unit,
) {
    operator fun invoke(
        m: androidx.compose.runtime.Composer?,
        changed: Int,
    ) {
        // Same gate as in AlternateLoginContentComposable. With changed = 6, 6 and 0x0b is 2, so
        // m.D() decides, and a true result takes the else branch to P().
        if ((changed and 0x0000000b) != 2 || !(m as androidx.compose.runtime.Composer).D()) {
            // Only onClick and content are supplied; the default mask leaves every other argument at its default.
            y_2.n(
                SaveBiometricCredentialsAction(viewModel, onLoginSuccess),
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                LoginComposables2.lambdaA,
                m,
                0x30000000,
                0x000001fe,
            )
        } else {
            (m as androidx.compose.runtime.Composer).P()
        }
    }
}
