package com.caldatec.core.network.api

import com.squareup.moshi.Json

/**
 * The user object of sign-in, registration, MFA-setup and desktop-approval answers. Read through
 * Moshi's Kotlin reflection adapter; only id is always sent.
 */
data class UserData(
    val id: Int? = null,
    val email: String? = null,
    val username: String? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    @Json(name = "display_name") val displayName: String? = null,
    val phone: String? = null,
    val language: String? = null,
)
