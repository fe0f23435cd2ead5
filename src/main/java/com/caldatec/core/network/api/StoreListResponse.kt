/*
 * A list of stores with a count. Both are required.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreListResponse(
    val stores: List<StoreResponse>,
    val count: Int,
)
