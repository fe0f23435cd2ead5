/*
 * Request body for pushBarcode, sending a scanned barcode under a pairing code, with optional
 * format and scanning device id.
 */
package com.caldatec.feature.scanner.data

import com.squareup.moshi.Json

data class BarcodePushRequest(
    @Json(name = "pairing_code") val pairingCode: String,
    val barcode: String,
    @Json(name = "barcode_format") val barcodeFormat: String?,
    @Json(name = "scanned_by_device_id") val scannedByDeviceId: String?,
)
