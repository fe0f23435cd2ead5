/*
 * Requests the sales summary for a start and end date and wraps it as TodayStats. A non-2xx reply
 * becomes an error carrying the HTTP code and status message, and an exception becomes a network
 * error.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.AppResult

/**
 * Fetches the sales summary for the given date range.
 */
internal suspend fun SalesRepository.fetchSalesSummary(
    startDate: String,
    endDate: String,
): AppResult<TodayStats> {
    return try {
        val response = salesApi.getSalesSummary(
            startDate = startDate,
            endDate = endDate,
        )
        if (response.isSuccessful) {
            // A 2xx with a null body still succeeds with "0.00" and 0 transactions; totalAmount is
            // preferred, and totalSales is used only when it is null.
            val body = response.body()
            AppResult.Success(
                TodayStats(
                    totalSales = (body?.totalAmount ?: body?.totalSales) ?: "0.00",
                    transactionCount = body?.transactionCount ?: 0,
                )
            )
        } else {
            AppResult.ErrorResult(ApiException(response.code(), "Failed to load summary: ${response.message()}"))
        }
    } catch (e: Exception) {
        AppResult.ErrorResult(ApiException(message = e.message ?: "Network error"))
    }
}
