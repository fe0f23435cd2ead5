/*
 * Loads the active expense categories in a suspend call. It sets isCategoryLoading, runs
 * FetchActiveExpenseCategories through withContext, stores the data on Success, and then clears
 * the flag.
 */
package com.caldatec.feature.dashboard

import com.caldatec.core.common.Success
import com.caldatec.core.data.repository.FetchActiveExpenseCategories
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Loads the active expense categories into the view model, toggling its loading flag around the call. */
internal class FetchNotificationsContinuation(
    private val viewModel: QuickActionsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isCategoryLoading.value = true

        val categoriesResult =
            withContext(
                kotlinx.coroutines.i0_2.b,
                FetchActiveExpenseCategories(viewModel.expenseRepository, null),
            )
        if (categoriesResult is Success) {
            // Only a Success replaces the list; any other result keeps the previous categories,
            // and the flag is still cleared afterwards.
            viewModel.categories.value = categoriesResult.data as List<CategoryItem>
        }

        viewModel.isCategoryLoading.value = false
    }
}
