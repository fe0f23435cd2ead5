/*
 * Text button labelled Cancel that calls onDismiss when tapped.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
fun PosDismissSheet(onDismiss: () -> Unit) {
    TextButton(onClick = onDismiss) {
        Text("Cancel")
    }
}
