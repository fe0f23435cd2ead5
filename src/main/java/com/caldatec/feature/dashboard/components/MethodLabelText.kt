/*
 * Builds a composable lambda that shows the given method string in the small label text style.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.caldatec.core.ui.theme.Typography

internal fun MethodLabelText(method: String): @Composable () -> Unit = {
    Text(
        text = method,
        style = Typography.labelSmall
    )
}
