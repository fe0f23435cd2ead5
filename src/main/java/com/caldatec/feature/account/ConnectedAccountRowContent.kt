/*
 * Lays out one linked-account entry as a full-width row holding a list item, with the label as
 * headline, the identifier beneath it and an Unlink button that calls onRemove.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
private fun ConnectedAccountRow(
    label: String,
    identifier: String,
    connected: Boolean,
    canRemove: Boolean,
    onRemove: () -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier.fillMaxWidth(),
    ) {
        ListItem(
            headlineContent = { Text(label) },
            supportingContent = { Text(identifier) },
            trailingContent = {
                if (canRemove) {
                    // When canRemove is false the trailing slot stays empty, so the entry offers
                    // no action at all.
                    TextButton(onClick = onRemove) {
                        Text("Unlink")
                    }
                }
            },
        )
    }
}
