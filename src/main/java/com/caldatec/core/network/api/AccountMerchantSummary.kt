/*
 * Carries a merchant's id, name and role, all without defaults.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountMerchantSummary(
    val id: Int,
    val name: String,
    val role: String,
)
