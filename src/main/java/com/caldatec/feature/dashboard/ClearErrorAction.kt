/*
 * Starts a non-forced loadExpenses only when the view model is not loading and hasMore is true, so
 * calls during a load or after the last page do nothing.
 */
package com.caldatec.feature.dashboard

class ClearErrorAction(
    private val viewModel: ExpenseListViewModel,
) : Function0<Unit> {
    override fun invoke() {
        if (!viewModel.isLoading.value && viewModel.hasMore.value) {
            viewModel.loadExpenses(force = false)
        }
    }
}
