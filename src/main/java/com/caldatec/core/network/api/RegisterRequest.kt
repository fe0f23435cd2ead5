/*
 * Only email and phone have defaults and may be absent from JSON; the other four properties are
 * required.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterRequest(
    val firstName: String,
    val lastName: String,
    val email: String? = null,
    val phone: String? = null,
    val password: String,
    val agree: Boolean,
)
