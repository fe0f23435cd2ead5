package com.caldatec.core.network.api

import com.squareup.moshi.Json

/** Enrols this device as trusted after an MFA challenge (AccountRepository.enrollMfaDevice). */
data class MfaEnrollDeviceRequest(
    @Json(name = "challenge_token") val challengeToken: String,
    @Json(name = "device_label") val deviceLabel: String? = null,
    @Json(name = "user_agent") val userAgent: String? = null,
    @Json(name = "device_type") val deviceType: String? = null,
)
