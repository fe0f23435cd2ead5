package com.caldatec.core.data.repository

/** The sales total (money as text, e.g. "1250.00") and count of a date range. */
data class TodayStats(
    val totalSales: String,
    val transactionCount: Int,
)
