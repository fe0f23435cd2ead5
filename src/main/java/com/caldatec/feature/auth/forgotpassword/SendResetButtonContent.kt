/*
 * Builds the content row for the send-reset button, picking a spinner or the text label by
 * checking the view model's UI state each time the lambda runs.
 */
package com.caldatec.feature.auth.forgotpassword

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.caldatec.core.common.Loading
import com.caldatec.core.ui.theme.AppColors

/**
 * "Send reset link" button label, replaced by a spinner while loading.
 */
private fun SendResetButtonContent(viewModel: ForgotPasswordViewModel): @Composable RowScope.() -> Unit = {
    if (viewModel.uiState.value is Loading) {
        // Shown only while the state is Loading, as a small 18.dp spinner with a 2.dp stroke.
        CircularProgressIndicator(
            modifier = Modifier.size(18.dp),
            color = AppColors.onPrimary,
            strokeWidth = 2.dp,
        )
    } else {
        // Every state other than Loading, including Success, shows this label.
        Text(
            text = "Send reset link",
            color = AppColors.onPrimary,
            fontWeight = FontWeight.Medium,
        )
    }
}
