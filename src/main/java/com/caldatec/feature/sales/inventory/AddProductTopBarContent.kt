/*
 * Shows a plus icon button in a top app bar row and calls the supplied navigation callback when it
 * is tapped.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * Top app bar action that opens the add-product screen.
 */
internal class AddProductTopBarContent(
    private val onNavigateToAddProduct: () -> Unit,
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // The callback is passed straight to the button, so each tap calls it once and no state is
        // kept here.
        IconButton(onClick = onNavigateToAddProduct) {
            Icon(Icons.Default.Add, contentDescription = null)
        }
    }
}
