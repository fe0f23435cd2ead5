/*
 * Pairs a count with a list of SnapCheckResponse items; both are required.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SnapCheckListResponse(
    val count: Int,
    val results: List<SnapCheckResponse>
)
