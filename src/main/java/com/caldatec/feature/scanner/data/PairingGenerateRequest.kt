/*
 * Body for generatePairing, where primary device id and transport are required and the companion
 * device id may be null.
 */
package com.caldatec.feature.scanner.data

import com.squareup.moshi.Json

data class PairingGenerateRequest(
    @Json(name = "primary_device_id") val primaryDeviceId: String,
    val transport: String,
    @Json(name = "companion_device_id") val companionDeviceId: String?,
)
