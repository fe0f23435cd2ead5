/*
 * Holds an account's security state as sent by the API, with snake_case JSON keys mapped to
 * camelCase properties. None of the nine properties is nullable and none has a default, so every
 * key has to be present.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountSecurity(
    val score: Int,
    @Json(name = "has_mfa") val hasMfa: Boolean,
    @Json(name = "email_verified") val emailVerified: Boolean,
    @Json(name = "connected_methods") val connectedMethods: List<ConnectedLoginMethod>,
    @Json(name = "connected_social_providers") val connectedSocialProviders: List<String>,
    @Json(name = "available_social_providers") val availableSocialProviders: AvailableSocialProviders,
    @Json(name = "mfa_methods") val mfaMethods: List<MfaMethodInfo>,
    @Json(name = "backup_codes_count") val backupCodesCount: Int,
    @Json(name = "duplicate_candidates") val duplicateCandidates: List<DuplicateCandidate>,
)
