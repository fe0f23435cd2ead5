/*
 * Holds the decoded body of a registration reply, where only success is required and every other
 * property falls back to false or null; the @Json names map the snake_case keys onto the Kotlin
 * properties.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterResponse(
    val success: Boolean,
    val user: UserData? = null,
    @Json(name = "requires_mfa") val requiresMfa: Boolean = false,
    @Json(name = "requires_mfa_setup") val requiresMfaSetup: Boolean = false,
    @Json(name = "user_id") val userId: Int? = null,
    @Json(name = "mfa_challenge_id") val mfaChallengeId: Int? = null,
    @Json(name = "session_key") val sessionKey: String? = null,
    val token: String? = null,
    @Json(name = "token_type") val tokenType: String? = null,
    val error: String? = null,
    val onboarding: OnboardingData? = null,
)
