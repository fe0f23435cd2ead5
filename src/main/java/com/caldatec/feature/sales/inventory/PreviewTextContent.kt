/*
 * Builds composable content showing the given text in the theme's error colour.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.caldatec.core.ui.theme.AppColors

internal fun previewTextContent(
  text: String,
): @Composable () -> Unit = {
  Text(text = text, color = AppColors.Error)
}
