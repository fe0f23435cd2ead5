/*
 * Shows a label string as plain text with the default style.
 */
package com.caldatec.feature.account

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun LabelTextContent(label: String) {
    Text(text = label)
}
