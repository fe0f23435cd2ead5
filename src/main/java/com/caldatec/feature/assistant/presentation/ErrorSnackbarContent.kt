/*
 * Draws one error string in the theme's error text colour, used as the error snackbar's content in
 * ChatListContent.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.caldatec.core.ui.theme.AppColors

class ErrorSnackbarContent(
    private val error: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = error, color = AppColors.errorText)
    }
}
