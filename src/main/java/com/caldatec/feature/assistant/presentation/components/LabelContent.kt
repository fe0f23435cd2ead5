/*
 * Shows a label as a single line of text in the labelSmall style, with the font size set to 11sp.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.caldatec.core.ui.theme.Typography

@Composable
fun LabelContent(label: String) {
    Text(
        text = label,
        maxLines = 1,
        style = Typography.labelSmall.copy(fontSize = 11.sp)
    )
}
