/*
 * Carries a success flag, an optional error and method entries, which are empty when omitted.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MfaMethodsResponse(
    val success: Boolean,
    val error: String? = null,
    val methods: List<MfaMethodInfo> = emptyList(),
)
