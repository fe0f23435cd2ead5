/*
 * Builds the save handler for the customer form. A blank amount value, spaces only included, stops
 * the save and puts a message into selectedSale; any other value launches AddCustomerCoroutine in
 * viewModelScope with onDismiss.
 */
package com.caldatec.feature.dashboard.components

import androidx.lifecycle.viewModelScope
import com.caldatec.feature.dashboard.AddCustomerCoroutine
import com.caldatec.feature.dashboard.QuickActionsViewModel
import kotlinx.coroutines.launch

internal fun SaveCustomerAction(viewModel: QuickActionsViewModel, onDismiss: () -> Unit): () -> Unit = {
    if (viewModel.amount.value.isBlank()) {
        viewModel.selectedSale.value = "Customer name is required"
    } else {
        viewModel.viewModelScope.launch { AddCustomerCoroutine(viewModel, onDismiss) }
    }
}
