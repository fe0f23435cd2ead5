/*
 * Clickable label that flips the confirm-password visibility flag held by the caller, showing the
 * action the next tap performs.
 */
package com.caldatec.feature.auth.register

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography

@Composable
fun ConfirmPasswordToggleLabel(
    confirmPasswordVisible: MutableState<Boolean>,
) {
    Text(
        text = if (confirmPasswordVisible.value) "Hide" else "Show",
        modifier = Modifier
            .clickable { confirmPasswordVisible.value = !confirmPasswordVisible.value },
        color = AppColors.link,
        style = Typography.labelSmall,
    )
}
