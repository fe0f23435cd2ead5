/*
 * Request body carrying one integer, serialized under the key candidate_id.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewDuplicateRequest(
    @Json(name = "candidate_id")
    val candidateId: Int,
)
