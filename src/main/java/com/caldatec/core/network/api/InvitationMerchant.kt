package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

/**
 * Carries a merchant's integer id and name, both required when decoding.
 */
@JsonClass(generateAdapter = true)
data class InvitationMerchant(
    val id: Int,
    val name: String
)
