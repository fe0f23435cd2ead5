/*
 * Moshi-mapped result of a security request, in which only success is required.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecurityResponse(
    val success: Boolean,
    val error: String? = null,
    val security: AccountSecurity? = null,
)
