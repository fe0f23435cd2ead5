/*
 * Maps an approval challenge to and from JSON through Moshi, binding each snake_case key to a
 * camelCase property.
 */
package com.caldatec.feature.transactions.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All seven fields are non-null, so Moshi rejects input missing any of them.
 */
@JsonClass(generateAdapter = true)
data class ApprovalChallengePayload(
    @Json(name = "challenge_id") val challengeId: String,
    @Json(name = "transaction_id") val transactionId: String,
    @Json(name = "amount") val amount: Int,
    @Json(name = "currency") val currency: String,
    @Json(name = "merchant_id") val merchantId: String,
    @Json(name = "expires_at") val expiresAt: String,
    @Json(name = "server_nonce") val serverNonce: String,
)
