package com.caldatec.feature.dashboard

import androidx.compose.runtime.MutableState

internal class AddCustomerDialogOpener(
    private val quickActionsViewModel: QuickActionsViewModel,
    private val showAddCustomerDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Reset before showing, so the dialog never opens with stale input (its name, phone and e-mail
        // are the amount, note and reference fields, as the search's Add Customer clears them).
        quickActionsViewModel.clearAmountFields()
        showAddCustomerDialog.value = true
    }
}
