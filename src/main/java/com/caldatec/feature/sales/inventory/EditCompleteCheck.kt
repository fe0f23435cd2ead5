package com.caldatec.feature.sales.inventory

import kotlinx.coroutines.CoroutineScope

// Calls onEditComplete once the form was submitted successfully
class EditCompleteCheck(
    private val viewModel: InventoryFormViewModel,
    private val onEditComplete: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each run with submitSuccess true calls onEditComplete again; nothing here resets the
        // flag.
        if (viewModel.state.submitSuccess) onEditComplete()
    }
}
