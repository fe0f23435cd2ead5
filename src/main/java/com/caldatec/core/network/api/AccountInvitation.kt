/*
 * Models an invitation for JSON conversion, with @Json mapping snake_case keys to camelCase
 * properties; invitedBy, the only property with a default, is the only one that may be absent.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountInvitation(
    val id: Int,
    val merchant: InvitationMerchant,
    val kind: String,
    val status: String,
    val message: String,
    @Json(name = "proposed_title") val proposedTitle: String,
    @Json(name = "store_name") val storeName: String,
    @Json(name = "time_remaining") val timeRemaining: String,
    @Json(name = "expires_at") val expiresAt: String,
    @Json(name = "responded_at") val respondedAt: String,
    @Json(name = "invited_by") val invitedBy: InvitationUser? = null,
)
