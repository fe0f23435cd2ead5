/*
 * Loads one customer into the CustomerListViewModel UI state. The suspend wrapper only calls an
 * extension that launches a coroutine in viewModelScope, so it returns before the load finishes.
 * The coroutine raises isLoading, calls the customer use case and then writes either the customer
 * or the error message.
 */
package com.caldatec.feature.account

import androidx.lifecycle.viewModelScope
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import kotlinx.coroutines.launch

internal suspend fun loadCustomerSuspend(viewModel: CustomerListViewModel, customerId: String) {
    // This call only starts the work, so a caller cannot await the loaded customer through this
    // function.
    viewModel.loadCustomer(customerId)
}

internal fun CustomerListViewModel.loadCustomer(customerId: String) {
    viewModelScope.launch {
        // Each update copies the current state, so fields this flow does not touch are kept.
        _uiState.value = _uiState.value.copy(isLoading = true)

        when (val result = getCustomerUseCase(customerId)) {
            is Success -> {
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    selectedCustomer = result.value,
                    errorMessage = null
                )
            }

            is ErrorResult -> {
                // The error branch leaves selectedCustomer unchanged, and errorMessage becomes
                // null when the exception has no message.
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    errorMessage = result.exception.message
                )
            }
            else -> {}
        }
    }
}
