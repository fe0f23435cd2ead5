/*
 * Fetches active expense categories on the IO dispatcher and publishes them to the view model. On
 * failure the existing categories are kept.
 */
package com.caldatec.feature.dashboard

import com.caldatec.core.common.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoadItemsContinuation(viewModel: ExpenseListViewModel) {
    val response = withContext(Dispatchers.IO) {
        viewModel.expenseRepository.fetchActiveExpenseCategories()
    }
    if (response is Success) viewModel.categories.value = response.value as List<*>
}
