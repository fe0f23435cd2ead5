/*
 * Prepares and opens the add-expense dialog. It clears the amount fields, starts loading
 * categories only when none are cached yet, and shows the dialog at once.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class AddExpenseDialogOpener(
    private val quickActionsViewModel: QuickActionsViewModel,
    private val showAddExpenseDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        quickActionsViewModel.clearAmountFields()
        // With an empty category list, the fetch runs in viewModelScope so it outlives this click,
        // and the dialog below opens without waiting for it.
        if (quickActionsViewModel.categories.value.isEmpty()) {
            quickActionsViewModel.viewModelScope.launch {
                quickActionsViewModel.fetchCategories()
            }
        }
        showAddExpenseDialog.value = true
    }
}
