package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

/** Password-reset request for the given email address. */
@JsonClass(generateAdapter = true)
data class PasswordResetRequest(
    val email: String,
)
