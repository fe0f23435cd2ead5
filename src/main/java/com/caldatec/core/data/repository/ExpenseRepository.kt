package com.caldatec.core.data.repository

import com.caldatec.core.network.api.ExpenseApi

/**
 * Holds the expense API used by FetchActiveExpenseCategories and FetchExpensesPage.
 */
class ExpenseRepository(
    val expenseApi: ExpenseApi
)
