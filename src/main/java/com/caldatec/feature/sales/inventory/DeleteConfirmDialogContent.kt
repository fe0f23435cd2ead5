/*
 * Renders the cancel button of a delete confirmation dialog, which hands the shared
 * productToDelete state holder to ClearDeleteTargetAction when clicked.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.remember
import com.caldatec.core.data.repository.ProductWithStock

@Composable
private fun DeleteConfirmDialogContent(productToDelete: MutableState<ProductWithStock?>) {
        // The action is remembered without keys, so it keeps the first state holder it received
        // across recompositions.
        TextButton(
            onClick = remember { ClearDeleteTargetAction(productToDelete) },
        ) {
            Text("Cancel")
        }
    }
