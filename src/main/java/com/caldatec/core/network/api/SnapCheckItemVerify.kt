/*
 * Pairs an item id with an actual quantity, plus a reason that defaults to an empty string.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SnapCheckItemVerify(
    @Json(name = "item_id") val itemId: Int,
    @Json(name = "actual_quantity") val actualQuantity: Double,
    val reason: String = "",
)
