/*
 * Request body holding one integer candidate id, sent under key candidate_id.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MergeDuplicateRequest(
    @Json(name = "candidate_id") val candidateId: Int
)
