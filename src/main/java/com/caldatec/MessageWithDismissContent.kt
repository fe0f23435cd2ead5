/*
 * Shows a message in the error-container text color above a full-width button that calls onClear
 * when tapped. The button label comes from DesktopLoginButtons.tryAgainButton, and the composable
 * holds no state of its own.
 */
package com.caldatec

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun MessageWithDismissContent(
    message: String,
    onClear: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The onErrorContainer color is meant for text drawn over an error-container surface.
        Text(
            message,
            color = MaterialTheme.colorScheme.onErrorContainer,
        )
        OutlinedButton(
            onClick = onClear,
            modifier = Modifier.fillMaxWidth(),
            content = DesktopLoginButtons.tryAgainButton,
        )
    }
}
