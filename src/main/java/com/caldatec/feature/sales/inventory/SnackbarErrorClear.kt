/*
 * When pendingDeleteProduct holds a message, it is shown in the snackbar. Only after the
 * suspending showSnackbar returns are selectedUnit and pendingDeleteProduct set to null. A null
 * message changes nothing.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

// Shows the pending message in a snackbar, then clears the related state
class SnackbarErrorClear(
    private val viewModel: InventoryViewModel,
    private val snackbarHostState: SnackbarHostState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val error = viewModel.pendingDeleteProduct.value
        if (error != null) {
            snackbarHostState.showSnackbar(error)
            viewModel.selectedUnit.value = null
            viewModel.pendingDeleteProduct.value = null
        }
    }
}
