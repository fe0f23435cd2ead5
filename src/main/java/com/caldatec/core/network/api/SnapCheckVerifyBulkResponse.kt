/*
 * Result of a bulk verify: an updated count and the returned items, both defaulted.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SnapCheckVerifyBulkResponse(
    val updated: Int = 0,
    val items: List<SnapCheckItemResponse> = emptyList(),
)
