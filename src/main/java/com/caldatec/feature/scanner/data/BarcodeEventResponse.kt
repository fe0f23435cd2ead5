/*
 * Holds one barcode event decoded by Moshi, mapping snake_case JSON keys to fields; format and
 * consumption time may be null.
 */
package com.caldatec.feature.scanner.data

import com.squareup.moshi.Json

data class BarcodeEventResponse(
    val id: Long,
    val barcode: String,
    @Json(name = "barcode_format") val barcodeFormat: String?,
    @Json(name = "is_consumed") val isConsumed: Boolean,
    @Json(name = "consumed_at") val consumedAt: String?,
)
