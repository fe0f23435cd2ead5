/*
 * Builds a composable that shows the given text in the app's label color and label typography.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography

internal fun productText(text: String): @Composable () -> Unit = {
    Text(
        text = text,
        color = AppColors.labelColor,
        style = Typography.labelStyle
    )
}
