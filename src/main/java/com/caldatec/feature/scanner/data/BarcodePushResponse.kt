/*
 * Reply to pushBarcode, giving the stored barcode its id and its consumption state.
 */
package com.caldatec.feature.scanner.data

import com.squareup.moshi.Json

data class BarcodePushResponse(
    val id: Long,
    val barcode: String,
    @Json(name = "is_consumed") val isConsumed: Boolean,
    @Json(name = "consumed_at") val consumedAt: String?,
)
