/*
 * Shows the given string as a single Text in the theme's error color.
 */
package com.caldatec.feature.account

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.caldatec.core.ui.theme.AppColors

@Composable
fun StringTextContent(text: String) {
    Text(text, color = AppColors.Error)
}
