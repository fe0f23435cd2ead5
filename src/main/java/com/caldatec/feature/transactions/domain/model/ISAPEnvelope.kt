/*
 * Binds an envelope's JSON keys to properties through Moshi: routing ids, a nonce and timestamp,
 * and the payload's ciphertext, hash and signature as strings.
 */
package com.caldatec.feature.transactions.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The version sits under the short key v and timestamp is a Long; all eleven fields are non-null.
 */
@JsonClass(generateAdapter = true)
data class ISAPEnvelope(
    @Json(name = "v") val version: String,
    @Json(name = "device_id") val deviceId: String,
    @Json(name = "user_id") val userId: String,
    @Json(name = "session_id") val sessionId: String,
    @Json(name = "message_id") val messageId: String,
    @Json(name = "nonce") val nonce: String,
    @Json(name = "timestamp") val timestamp: Long,
    @Json(name = "payload_type") val payloadType: String,
    @Json(name = "ciphertext") val ciphertext: String,
    @Json(name = "payload_hash") val payloadHash: String,
    @Json(name = "signature") val signature: String,
)
