/*
 * Shared back-arrow icon button that calls the given callback on click, tinted with the app's
 * primary text color and labelled "Back" for accessibility services.
 */
package com.caldatec.feature.scanner.presentation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import com.caldatec.core.ui.theme.AppColors

@Composable
fun NavigateBackIcon(onNavigateBack: () -> Unit) {
    IconButton(
        onClick = onNavigateBack,
        content = {
            Icon(
                imageVector = Icons.Default.ArrowBack,
                contentDescription = "Back",
                tint = AppColors.TextPrimary,
            )
        },
    )
}
