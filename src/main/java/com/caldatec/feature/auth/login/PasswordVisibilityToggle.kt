/*
 * Draws a compact text button whose click runs TogglePasswordVisibility on the shared
 * passwordVisible state. The button's content is PasswordVisibilityIcon bound to that same state.
 */
package com.caldatec.feature.auth.login

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

class PasswordVisibilityToggle(
    private val passwordVisible: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Keyed on passwordVisible, so the same click handler is kept across recompositions until
        // a different state object is passed in.
        val onClick = remember(passwordVisible) {
            TogglePasswordVisibility(
                passwordVisible = passwordVisible,
            )
        }
        // Padding is 8dp at the start and end and zero at the top and bottom. The icon receives
        // the button's RowScope as this.
        TextButton(
            onClick = onClick,
            contentPadding = PaddingValues(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 0.dp),
            content = {
                PasswordVisibilityIcon(
                    passwordVisible = passwordVisible,
                )(this)
            },
        )
    }
}
