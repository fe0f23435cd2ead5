/*
 * Loads expenses for the view model's current page number, then either replaces the list or
 * appends to it. It also sets and clears the loading and error flags around the request.
 */
package com.caldatec.feature.dashboard

import com.google.android.gms.internal.mlkit_vision_barcode.ud
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoadPageContinuation(viewModel: ExpenseListViewModel, reset: Boolean) {
    viewModel.isLoading.value = true
    viewModel.errorMessage.value = null
    val page = viewModel.currentPage.value
    val result = withContext(Dispatchers.IO) {
        viewModel.expenseRepository.fetchExpensesPage(page)
    }
    if (result is Success) {
        @Suppress("UNCHECKED_CAST") val items = result.value as List<Expense>
        viewModel.expenses.value = if (reset) items else viewModel.expenses.value + items
        // A batch of 20 or more signals that more pages may follow; a batch of 12 sets hasMore to
        // false.
        viewModel.hasMore.value = items.size >= 20
        // The page counter advances only after a non-empty append.
        if (items.isNotEmpty() && !reset) {
            viewModel.currentPage.value = viewModel.currentPage.value + 1
        }
    } else if (result is ErrorResult) {
        viewModel.errorMessage.value = ud.b(result)
    }
    viewModel.isLoading.value = false
}
