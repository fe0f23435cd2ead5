/*
 * Builds the error state for the security settings screen: a heading, the view model's error
 * message, and a Retry button that asks the view model to reload.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography

/**
 * Returns a composable lambda rather than being composable itself, so getErrorMessage is read when
 * the lambda is composed, not when this function is called.
 */
fun SecurityErrorContent(
    viewModel: AccountSecurityViewModel,
): @Composable () -> Unit = {
    Column(modifier = Modifier.padding(AppDimens.spacingLarge)) {
        Text(
            text = "Failed to load security settings",
            style = Typography.titleSmall,
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.height(4.dp))
        // A null message falls back to a generic connection hint.
        Text(
            text = viewModel.getErrorMessage() ?: "Please check your connection and try again.",
            style = Typography.bodySmall,
            color = AppColors.textSecondary
        )
        Spacer(Modifier.height(8.dp))
        Button(onClick = { viewModel.refreshSecurity() }) {
            Text("Retry")
        }
    }
}
