/*
 * Builds the confirm handler for the discard dialog: it hides the dialog, launches the discard in
 * viewModelScope and calls onBack at once, without waiting for the discard to finish.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun DiscardConfirmAction(
    viewModel: AddProductViewModel,
    onBack: () -> Unit,
    showDiscardDialog: MutableState<Boolean>,
): () -> Unit {
    return {
        showDiscardDialog.value = false
        viewModel.viewModelScope.launch {
            DiscardChangesCoroutine(viewModel)
        }
        onBack()
    }
}
