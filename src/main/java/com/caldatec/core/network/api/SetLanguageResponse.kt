/*
 * Holds the JSON reply to a language change; only success is required.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetLanguageResponse(
    val success: Boolean,
    val language: String? = null,
    val error: String? = null,
)
