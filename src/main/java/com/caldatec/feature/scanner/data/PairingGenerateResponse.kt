/*
 * New pairing returned by generatePairing, whose pairingCode is the field confirmPairing and
 * pushBarcode requests carry; merchantId may be null.
 */
package com.caldatec.feature.scanner.data

import com.squareup.moshi.Json

data class PairingGenerateResponse(
    val id: Int,
    @Json(name = "pairing_code") val pairingCode: String,
    @Json(name = "merchant_id") val merchantId: Int?,
    val transport: String,
    @Json(name = "primary_device_id") val primaryDeviceId: String,
    @Json(name = "is_active") val isActive: Boolean,
)
