package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

/**
 * Placeholder request body; `placeholder` defaults to an empty string.
 */
@JsonClass(generateAdapter = true)
data class EmptyBody(
    val placeholder: String = "",
)
