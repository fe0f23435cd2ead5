package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wraps a single integer invitation id, read and written under the key invitation_id.
 */
@JsonClass(generateAdapter = true)
data class InvitationMutationRequest(
    @Json(name = "invitation_id")
    val invitationId: Int
)
