package com.caldatec.feature.sales.inventory

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Shows a field label as plain text. */
@Composable
internal fun LabelText(label: String) {
    // No style is passed, so the surrounding theme's text style applies.
    Text(text = label)
}
