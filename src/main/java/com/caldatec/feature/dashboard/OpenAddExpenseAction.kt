/*
 * Prepares and opens the add-expense dialog. It passes showSearch and false to setMenuVisible,
 * resets the form, then sets showAddExpenseDialog to true.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class OpenAddExpenseAction(
    private val quickActionsViewModel: QuickActionsViewModel,
    private val showSearch: MutableState<Boolean>,
    private val showAddExpenseDialog: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        setMenuVisible(showSearch, false)
        quickActionsViewModel.resetForm()
        // Categories are requested only while the list is empty. launch returns without waiting,
        // so the dialog flag is set before FetchNotificationsContinuation finishes.
        if (quickActionsViewModel.categories.value.isEmpty()) {
            quickActionsViewModel.viewModelScope.launch(block = FetchNotificationsContinuation(quickActionsViewModel))
        }
        showAddExpenseDialog.value = true
    }
}
