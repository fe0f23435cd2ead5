/*
 * Holds a user profile decoded from JSON, with snake_case keys mapped to properties by @Json. The
 * thirteen properties before currentMerchant have no defaults, so the adapter requires their keys.
 * The last four default to null or an empty list, so their keys may be left out.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeProfile(
    val id: Int,
    @Json(name = "full_name")
    val fullName: String,
    @Json(name = "first_name")
    val firstName: String,
    @Json(name = "last_name")
    val lastName: String,
    val email: String,
    val phone: String,
    @Json(name = "avatar_url")
    val avatarUrl: String,
    @Json(name = "email_verified")
    val emailVerified: Boolean,
    @Json(name = "phone_verified")
    val phoneVerified: Boolean,
    @Json(name = "mfa_enabled")
    val mfaEnabled: Boolean,
    @Json(name = "profile_mode")
    val profileMode: String,
    val language: String,
    @Json(name = "has_merchant_access")
    val hasMerchantAccess: Boolean,
    @Json(name = "current_merchant")
    val currentMerchant: AccountMerchantSummary? = null,
    @Json(name = "available_merchants")
    val availableMerchants: List<BootstrapProfileMerchant> = emptyList(),
    @Json(name = "current_store")
    val currentStore: BootstrapStore? = null,
    val badges: List<AccountBadge> = emptyList(),
)
