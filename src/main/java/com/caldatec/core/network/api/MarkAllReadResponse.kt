/*
 * A success flag and a count, each defaulting to false or 0 when absent.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarkAllReadResponse(
    val success: Boolean = false,
    val count: Int = 0
)
