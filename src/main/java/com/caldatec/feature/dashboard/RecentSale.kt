package com.caldatec.feature.dashboard

/**
 * A recent sale: sale number, customer, amount, payment method and status.
 */
data class RecentSale(
    val saleNumber: String,
    val customer: String,
    val amount: String,
    val paymentMethod: String,
    val status: String,
)
