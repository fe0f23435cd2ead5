/*
 * Loads one page of up to 100 expense categories and keeps only the active ones. The class is
 * itself a suspend function of CoroutineScope, so it can be passed as a withContext block. In that
 * form the scope is ignored and the same no-argument invoke runs.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Result
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.ExpenseCategoryResponse
import kotlinx.coroutines.CoroutineScope

class FetchActiveExpenseCategories(private val repository: ExpenseRepository) :
    suspend (CoroutineScope) -> Result<List<ExpenseCategoryResponse>> {
    /** The load as a coroutine block (withContext), as the quick-action form runs it. */
    constructor(repository: ExpenseRepository, continuation: Any?) : this(repository)

    /**
     * The scope argument is unused, so both entry points share one load.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke(): Result<List<ExpenseCategoryResponse>> {
        return try {
            // Only a single request is made, so categories outside this one page are not fetched.
            val response = repository.expenseApi.listCategories(pageSize = 100)
            if (!response.raw().isSuccessful) {
                return ErrorResult(ApiException(response.code(), "Failed to load categories"))
            }
            // A null body or null results list gives an empty list, so a Success with zero
            // categories is possible. For example, 3 results with 1 inactive give 2.
            val categories = response.body()?.results.orEmpty().filter { it.isActive }
            Success(categories)
        } catch (exception: Exception) {
            ErrorResult(ApiException(message = exception.message ?: "Network error"))
        }
    }
}
