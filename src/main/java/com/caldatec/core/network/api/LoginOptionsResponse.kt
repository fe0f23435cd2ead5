/*
 * Models the server's login options. It holds a required success flag, whether Google sign-in is
 * enabled (false by default), an optional client id, an optional mode string and optional error
 * text.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginOptionsResponse(
    val success: Boolean,
    @Json(name = "google_enabled") val googleEnabled: Boolean = false,
    @Json(name = "google_server_client_id") val googleServerClientId: String? = null,
    @Json(name = "google_auth_mode") val googleAuthMode: String? = null,
    val error: String? = null
)
