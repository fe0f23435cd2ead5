/*
 * Renders one y_2.n element whose click handler is ClearLoginStateOnSuccessAction and whose
 * content is LoginComposables2.lambdaB. The Composer and change bits come from the caller.
 */
package com.caldatec.feature.auth.login

import androidx.compose.material3.y_2

internal class AlternateLoginContentComposable(
    private val viewModel: LoginViewModel,
    private val onLoginSuccess: () -> Unit,
) {
    operator fun invoke(
        m: androidx.compose.runtime.Composer?,
        changed: Int,
    ) {
        // The element is emitted whenever the masked bits differ from 2, without asking m.D(). For
        // example, with changed = 3, 3 and 0x0b is 3. Only when the masked bits equal 2 does D()
        // choose: false emits the element, and true falls through to P().
        if ((changed and 0x0000000b) != 2 || !(m as androidx.compose.runtime.Composer).D()) {
            // Only onClick and content are supplied; the default mask leaves every other argument at its default.
            y_2.n(
                ClearLoginStateOnSuccessAction(viewModel, onLoginSuccess),
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                LoginComposables2.lambdaB,
                m,
                0x30000000,
                0x000001fe,
            )
            return
        }

        (m as androidx.compose.runtime.Composer).P()
    }
}
