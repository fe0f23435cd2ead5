package com.caldatec.feature.dashboard

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Calls [ExpenseListViewModel.loadExpenses] with `true` and launches
 * [LoadItemsContinuation] in the view model's scope.
 */
internal class RefreshNotificationsAction2(
    private val viewModel: ExpenseListViewModel,
) : () -> Unit {

    override operator fun invoke() {
        // loadExpenses runs synchronously before the continuation is launched.
        viewModel.loadExpenses(true)
        // The block is tied to viewModelScope and is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch { LoadItemsContinuation(viewModel) }
    }
}
