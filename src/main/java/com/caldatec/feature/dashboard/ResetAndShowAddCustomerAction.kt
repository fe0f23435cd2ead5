package com.caldatec.feature.dashboard

import androidx.compose.runtime.MutableState

/**
 * Add Customer quick action: closes the search, clears the form fields
 * and opens the add-customer dialog.
 */
internal class ResetAndShowAddCustomerAction(
    private val quickActionsViewModel: QuickActionsViewModel,
    private val showSearch: MutableState<Boolean>,
    private val showAddCustomerDialog: MutableState<Boolean>,
) : () -> Unit {

    /**
     * The search closes first, so it is not left open behind the dialog.
     */
    override fun invoke() {
        showSearch.setMenuVisible(false)
        // Clears the amount, note, reference, customer and sale; the expense form fields are kept.
        quickActionsViewModel.clearAmountFields()
        // The dialog opens after the fields are cleared.
        showAddCustomerDialog.value = true
    }
}
