/*
 * Checks the customer name and, if it is not blank, creates the customer through the view model's
 * repository in a coroutine on the view model's scope. A blank name never reaches the repository:
 * it sets an error and closes the dialog at once. Success selects the new customer, while an error
 * result is turned into a short user message. Both outcomes then clear the payment-dialog flag and
 * close the dialog.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import kotlinx.coroutines.launch

internal fun AddCustomerCoroutine(
    viewModel: PosViewModel,
    name: String,
    phone: String,
    isCreatingCustomer: MutableState<Boolean>,
    showAddCustomerDialog: MutableState<Boolean>
) {
    when {
        // Blank includes whitespace-only input such as "   ".
        name.isBlank() -> {
            viewModel.setErrorMessage("Customer name is required")
            isCreatingCustomer.value = false
            showAddCustomerDialog.value = false
        }
        else -> {
            viewModel.viewModelScope.launch {
                viewModel.setPaymentDialogOpen(true)
                when (val result = viewModel.customerRepository.createCustomer(name = name, phone = phone)) {
                    is Success -> {
                        viewModel.setErrorMessage(null)
                        viewModel.setSelectedCustomer(result.data)
                    }
                    is ErrorResult -> {
                        val errMsg = result.exception.message ?: "Unknown error"
                        val userMsg = when {
                            // The checks run in order, so a message with both "already exists" and
                            // "400" gets the duplicate text.
                            errMsg.contains("already exists", ignoreCase = true) -> "A customer with these details already exists"
                            errMsg.contains("400") || errMsg.contains("validation", ignoreCase = true) -> "Please check the customer details and try again"
                            errMsg.contains("timeout", ignoreCase = true) || errMsg.contains("network", ignoreCase = true) -> "Network error — please check your connection"
                            else -> "Failed to create customer: $errMsg"
                        }
                        viewModel.setErrorMessage(userMsg)
                    }
                    else -> {}
                }
                // This runs after Success, ErrorResult and any other result alike.
                viewModel.setPaymentDialogOpen(false)
                isCreatingCustomer.value = false
                showAddCustomerDialog.value = false
            }
        }
    }
}
