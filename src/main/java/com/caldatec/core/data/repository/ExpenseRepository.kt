package com.caldatec.core.data.repository

import com.caldatec.core.network.api.ExpenseApi

/**
 * Holds the expense API used by FetchActiveExpenseCategories and FetchExpensesPage.
 */
class ExpenseRepository(
    val expenseApi: ExpenseApi
) {
    // The calls under the names the dashboard uses (the work is in this package's continuations).

    /** The active expense categories (one page of up to 100). */
    suspend fun fetchActiveExpenseCategories() = FetchActiveExpenseCategories(this)()

    /** One page of 20 expenses. */
    suspend fun fetchExpensesPage(page: Int) = FetchExpensesPage(this, page)()

    /** One page of 20 expenses, as the expenses list names it. */
    suspend fun getExpenses(page: Int) = fetchExpensesPage(page)
}
