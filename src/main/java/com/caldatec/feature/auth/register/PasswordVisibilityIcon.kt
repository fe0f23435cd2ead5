/*
 * Draws a clickable label whose text is "Hide" while the shared visibility flag is true and "Show"
 * while it is false. A click flips that flag, which changes the label text.
 */
package com.caldatec.feature.auth.register

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography

internal class PasswordVisibilityIcon(
    private val passwordVisibleState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        val toggleText = if (passwordVisibleState.value) "Hide" else "Show"
        // Keying remember on the state object keeps one toggle per state object across
        // recompositions.
        val callback = remember(passwordVisibleState) { PasswordVisibilityToggle(passwordVisibleState) }
        Text(
            text = toggleText,
            modifier = Modifier.clickable(onClick = callback),
            color = AppColors.accent,
            style = Typography.labelSmall,
        )
    }
}
