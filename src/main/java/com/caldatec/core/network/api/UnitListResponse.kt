/*
 * One page of units: a count, optional next and previous strings, and the results.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnitListResponse(
    val count: Int,
    val next: String? = null,
    val previous: String? = null,
    val results: List<UnitResponse>
)
