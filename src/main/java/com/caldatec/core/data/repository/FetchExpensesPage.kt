/*
 * Fetches one page of expenses, 20 per page, for the page number given at construction, and
 * returns it as a Result.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Result
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.ExpenseResponse

class FetchExpensesPage(private val repository: ExpenseRepository, private val page: Int) {
    suspend operator fun invoke(): Result<List<ExpenseResponse>> {
        return try {
            // The page number is passed through unchecked, so whether pages count from 0 or 1 is
            // decided by the API.
            val response = repository.expenseApi.listExpenses(page = page, pageSize = 20)
            if (!response.raw().isSuccessful) {
                return ErrorResult(ApiException(response.code(), "Failed to load expenses"))
            }
            // A missing body or results list is treated as an empty page, not as an error.
            Success(response.body()?.results.orEmpty())
        } catch (exception: Exception) {
            ErrorResult(ApiException(message = exception.message ?: "Network error"))
        }
    }
}
