/*
 * A login reply model: success is required, and every other property defaults to false or null
 * when its key is absent. @Json maps the snake_case keys, and generateAdapter pairs the class with
 * LoginResponseJsonAdapter.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResponse(
    val success: Boolean,
    @Json(name = "requires_mfa") val requiresMfa: Boolean = false,
    @Json(name = "requires_mfa_setup") val requiresMfaSetup: Boolean = false,
    val user: UserData? = null,
    @Json(name = "user_id") val userId: Int? = null,
    @Json(name = "mfa_challenge_id") val mfaChallengeId: Int? = null,
    @Json(name = "session_key") val sessionKey: String? = null,
    val token: String? = null,
    @Json(name = "token_type") val tokenType: String? = null,
    val error: String? = null,
    val onboarding: OnboardingData? = null,
)
