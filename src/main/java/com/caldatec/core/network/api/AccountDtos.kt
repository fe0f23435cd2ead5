package com.caldatec.core.network.api

import com.squareup.moshi.Json

// The account part's request bodies and the names its callers give to existing answers.

/** Declines an invitation to join a business; reason may be left out. */
data class DeclineInvitationRequest(
    @Json(name = "invitation_id") val invitationId: Int,
    val reason: String? = null,
)

/** The editable profile fields (AccountApi.updateProfile). */
data class UpdateProfileRequest(
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String,
    val phone: String,
)
