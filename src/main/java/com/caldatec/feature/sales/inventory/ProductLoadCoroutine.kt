package com.caldatec.feature.sales.inventory

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun ProductLoadCoroutine(
    viewModel: InventoryFormViewModel,
    id: Int
) {
    // Skip when a load is already in progress
    if (viewModel.isLoading.value) return
    // viewModelScope cancels this load when the view model is cleared.
    viewModel.viewModelScope.launch {
        LoadProductCoroutine1(viewModel, id)
    }
}
