/*
 * Retrofit suspend calls to page through expenses, record a new one and list expense categories;
 * each returns the raw Response, so callers check the status and parse errors themselves.
 */
package com.caldatec.core.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The expense calls (also named api.ExpenseApi in DependencyFactory). */
interface ExpenseApi {
    @GET("expenses/")
    suspend fun listExpenses(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): Response<ExpenseListResponse>

    @POST("expenses/")
    suspend fun createExpense(@Body request: CreateExpenseRequest): Response<ExpenseResponse>

    @GET("expenses/categories/")
    suspend fun listCategories(@Query("page_size") pageSize: Int): Response<ExpenseCategoryListResponse>
}
