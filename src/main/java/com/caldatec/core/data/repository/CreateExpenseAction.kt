/*
 * Turns the quick-action form's fields into one CreateExpenseRequest, sends it through
 * ExpenseRepository.expenseApi and folds every outcome into a Result, so the caller's withContext
 * block gets a value, not a thrown Exception.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Result
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.CreateExpenseRequest
import com.caldatec.core.network.api.ExpenseResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Records one expense, as the quick-action form's save runs it (withContext block); the second
 * text (customerId at the call) is the expense description and description goes to the notes.
 */
class CreateExpenseAction(
    private val expenseRepository: ExpenseRepository,
    private val amount: String,
    private val customerId: String,
    private val expenseDate: String,
    private val paymentMethod: String,
    private val categoryId: Int?,
    private val description: String?,
) : suspend (CoroutineScope) -> Result<ExpenseResponse> {
    override suspend fun invoke(scope: CoroutineScope): Result<ExpenseResponse> = try {
        val request = CreateExpenseRequest(
            amount = amount,
            description = customerId.trim(),
            expenseDate = expenseDate,
            paymentMethod = paymentMethod,
            category = categoryId,
            notes = description,
        )
        val response = expenseRepository.expenseApi.createExpense(request)
        val body = response.body()
        // A success code with an empty body still counts as a failure and keeps the HTTP code; for
        // example, a 201 reply with no body gives ApiException(201, "Failed to save expense").
        if (response.isSuccessful && body != null) {
            Success(body)
        } else {
            ErrorResult(ApiException(response.code(), "Failed to save expense"))
        }
    } catch (e: Exception) {
        // There is no HTTP code here, so only the exception's message is kept, or "Network error"
        // when the message is null.
        ErrorResult(ApiException(message = e.message ?: "Network error"))
    }
}
