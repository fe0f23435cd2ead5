/*
 * Pairing state returned by confirmPairing, decoded by Moshi from snake_case JSON keys.
 */
package com.caldatec.feature.scanner.data

import com.squareup.moshi.Json

data class PairingStatusResponse(
    val id: Int,
    @Json(name = "pairing_code") val pairingCode: String,
    val transport: String,
    @Json(name = "primary_device_id") val primaryDeviceId: String?,
    @Json(name = "companion_device_id") val companionDeviceId: String?,
    @Json(name = "is_active") val isActive: Boolean,
    @Json(name = "confirmed_at") val confirmedAt: String?,
    @Json(name = "primary_endpoint") val primaryEndpoint: String?,
    @Json(name = "bt_address") val btAddress: String?,
)
