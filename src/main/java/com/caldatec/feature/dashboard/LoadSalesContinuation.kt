/*
 * Refreshes the dashboard's sales figures. It sets loading flags, works out a date range from the
 * chosen period, fetches a summary and a list of recent sales, then clears the flags. The first
 * run, flagged by isInitialLoad, drives isLoadingNow and the error banners; later runs drive
 * isRefreshingDisplay and refreshSucceeded instead. Each step writes through
 * mutableUiState.update, so each change is applied to the latest state.
 */
package com.caldatec.feature.dashboard

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.time.DayOfWeek
import java.time.temporal.TemporalAdjusters

internal suspend fun LoadSalesContinuation(viewModel: DashboardViewModel) {
    // Reset only the sales loading flags, NOT the full isInitialLoad state.
    val isInitialLoad = viewModel.mutableUiState.value.isInitialLoad
    // The snapshot taken above picks which flags to set. A refresh starts with refreshSucceeded
    // set to true, and only a failed sales-list fetch sets it back to false.
    viewModel.mutableUiState.update {
        if (isInitialLoad) it.copy(
            isLoadingNow = true,
            bankingError = null,
            salesError = null,
        ) else {
            it.copy(
                isRefreshingDisplay = true,
                refreshSucceeded = true,
                bankingError = null,
                salesError = null,
            )
        }
    }

    // ── Determine the date range based on the selected time range ────────────
    val timeRange = viewModel.mutableUiState.value.salesTimeRange
    val customFrom = viewModel.mutableUiState.value.salesDateFrom
    val customTo = viewModel.mutableUiState.value.salesDateTo
    val today = java.time.LocalDate.now()

    // Both bounds are ISO date strings from LocalDate.toString, and each preset range ends today.
    val (dateFrom, dateTo) = when (timeRange) {
        DateRange.TODAY -> {
            val d = today.toString()
            d to d
        }

        DateRange.WEEK -> {
            // previousOrSame keeps today when today is a Monday; on a Wednesday the range starts
            // two days back.
            val monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
            monday.toString() to today.toString()
        }

        DateRange.MONTH -> {
            val firstOfMonth = today.withDayOfMonth(1)
            firstOfMonth.toString() to today.toString()
        }

        DateRange.CUSTOM -> {
            // Custom bounds are passed through exactly as stored in the UI state.
            customFrom to customTo
        }
    }

    // ── Fetch sales summary for the selected period ──────────────────────────
    val summaryResult = withContext(Dispatchers.IO) {
        viewModel.logger.repository.fetchSalesSummary(dateFrom, dateTo)
    }

    if (summaryResult is Success) {
        val summary = summaryResult.value
        viewModel.mutableUiState.update { state ->
            state.copy(
                todaySalesTotal = summary.totalSales,
                todayTransactionCount = summary.transactionCount,
                isRefreshingDisplay = false,
                lastRefreshTimestamp = System.currentTimeMillis(),
            )
        }
    } else if (summaryResult is ErrorResult) {
        // A summary failure shows bankingError only during the initial load. On a refresh it just
        // stops the refresh indicator and keeps the old totals.
        viewModel.mutableUiState.update { state ->
            if (state.isInitialLoad) state.copy(
                isRefreshingDisplay = false,
                bankingError = summaryResult.exception.message,
            )
            else state.copy(isRefreshingDisplay = false)
        }
    }

    // ── Fetch list of recent sales for the selected period ───────────────────
    val salesResult = viewModel.sessionStore.fetchSalesPage(size = 20, status = null, dateFrom = dateFrom, dateTo = dateTo)

    if (salesResult is Success) {
        // Only the first 5 of the up to 20 requested sales are shown. A missing sale number
        // becomes "-" and a missing customer becomes "Walk-in".
        val items = salesResult.value.response
            .take(5)
            .map { SalesItem(it.saleNumber ?: "-", it.customerName ?: "Walk-in", it.totalAmount, it.paymentType, it.status) }
        viewModel.mutableUiState.update { it.copy(recentSales = items) }
    } else if (salesResult is ErrorResult) {
        viewModel.mutableUiState.update { state ->
            state.copy(refreshSucceeded = false, salesError = salesResult.exception.message)
        }
    }

    // Atomic clear of loading flags
    viewModel.mutableUiState.update {
        // Only the initial load owns isLoadingNow and refreshCompleted, so a refresh leaves both
        // as they were.
        val wasInitial = it.isInitialLoad
        it.copy(
            isLoadingNow = if (wasInitial) false else it.isLoadingNow,
            refreshCompleted = if (wasInitial) true else it.refreshCompleted
        )
    }
}
