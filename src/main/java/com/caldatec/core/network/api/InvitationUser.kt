package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Pairs a user's integer id with a full name read from full_name.
 */
@JsonClass(generateAdapter = true)
data class InvitationUser(
    val id: Int,
    @Json(name = "full_name")
    val fullName: String
)
