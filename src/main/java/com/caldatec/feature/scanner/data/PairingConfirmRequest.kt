/*
 * Body for confirmPairing, naming the pairing code and, optionally, the companion device joining
 * it.
 */
package com.caldatec.feature.scanner.data

import com.squareup.moshi.Json

data class PairingConfirmRequest(
    @Json(name = "pairing_code") val pairingCode: String,
    @Json(name = "companion_device_id") val companionDeviceId: String?,
)
