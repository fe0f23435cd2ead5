/*
 * Models a server reply that lists pending invitations and recent responses, with a required
 * success flag and optional error text.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvitationsResponse(
    val success: Boolean,
    val error: String? = null,
    @Json(name = "pending_invitations") val pendingInvitations: List<AccountInvitation> = emptyList(),
    @Json(name = "recent_responses") val recentResponses: List<AccountInvitation> = emptyList()
)
