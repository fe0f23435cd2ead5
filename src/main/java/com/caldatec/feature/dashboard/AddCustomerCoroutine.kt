/*
 * Saves a new customer from the quick-actions amount, note and reference fields through
 * customerRepository and reports the outcome in the view model's state. _isDialogVisible is true
 * while the call runs. Success text goes to _selectedCustomer and failure text goes to
 * _selectedSale.
 */
package com.caldatec.feature.dashboard

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success

suspend fun QuickActionsViewModel.addCustomer(
    onSuccess: () -> Unit
) {
    _isDialogVisible.value = true
    _selectedSale.value = null

    val amount = amount.value
    val note = note.value
    val reference = reference.value

    // A blank note or reference is passed as null.
    val result = customerRepository.createCustomer(
        amount,
        note.takeIf { it.isNotBlank() },
        reference.takeIf { it.isNotBlank() }
    )
    when (result) {
        is Success -> {
            val customerData = result.data
            // Falls back to customerId, then to the literal "Customer", when the name is null.
            val customerName = customerData.name
                ?: customerData.customerId
                ?: "Customer"
            _selectedCustomer.value = "$customerName added successfully"
            clearAmountFields()
            onSuccess()
        }
        is ErrorResult -> {
            _selectedSale.value = result.exception.message ?: "Failed to add customer"
        }
        else -> Unit
    }
    _isDialogVisible.value = false
}

/** The add-customer save, as the dialog's save button launches it. */
suspend fun AddCustomerCoroutine(viewModel: QuickActionsViewModel, onSuccess: () -> Unit) = viewModel.addCustomer(onSuccess)
