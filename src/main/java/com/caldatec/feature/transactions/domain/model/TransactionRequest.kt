/*
 * Maps a transaction record's JSON to properties through Moshi, keeping amount and every timestamp
 * as unparsed strings.
 */
package com.caldatec.feature.transactions.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The merchant key binds to merchantId and may be null; amount is a String here, unlike the Int in
 * the approval challenge. All six time fields and order_summary may be null, and Moshi decodes
 * numbers inside order_summary as Double.
 */
@JsonClass(generateAdapter = true)
data class TransactionRequest(
    @Json(name = "id") val id: String,
    @Json(name = "transaction_number") val transactionNumber: String,
    @Json(name = "merchant") val merchantId: String?,
    @Json(name = "merchant_name") val merchantName: String,
    @Json(name = "source_type") val sourceType: String,
    @Json(name = "amount") val amount: String,
    @Json(name = "currency") val currency: String,
    @Json(name = "status") val status: String,
    @Json(name = "description") val description: String,
    @Json(name = "order_summary") val orderSummary: Map<String, Any>?,
    @Json(name = "risk_level") val riskLevel: String,
    @Json(name = "expires_at") val expiresAt: String?,
    @Json(name = "created_at") val createdAt: String?,
    @Json(name = "updated_at") val updatedAt: String?,
    @Json(name = "approved_at") val approvedAt: String?,
    @Json(name = "declined_at") val declinedAt: String?,
    @Json(name = "paid_at") val paidAt: String?,
    @Json(name = "events_count") val eventsCount: Int,
)
