/*
 * Carries a device registration as one JSON object through Moshi, with snake_case keys bound to
 * camelCase properties.
 */
package com.caldatec.feature.transactions.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * device_info and security_flags become nested JSON objects with string and boolean values; no
 * field is nullable, so reading requires every key.
 */
@JsonClass(generateAdapter = true)
data class DeviceRegistrationRequest(
    @Json(name = "device_uuid") val deviceUuid: String,
    @Json(name = "public_key") val publicKey: String,
    @Json(name = "public_key_fingerprint") val publicKeyFingerprint: String,
    @Json(name = "platform") val platform: String,
    @Json(name = "friendly_name") val friendlyName: String,
    @Json(name = "device_info") val deviceInfo: Map<String, String>,
    @Json(name = "biometric_registered") val biometricRegistered: Boolean,
    @Json(name = "biometric_type") val biometricType: String,
    @Json(name = "security_flags") val securityFlags: Map<String, Boolean>,
)
