package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// ── Profile Context DTOs ───────────────────────────────────────────────────

@JsonClass(generateAdapter = true)
data class ProfileContextResponse(
    @Json(name = "profile_mode") val profileMode: String,
    @Json(name = "is_personal_mode") val isPersonalMode: Boolean,
    @Json(name = "is_merchant_mode") val isMerchantMode: Boolean,
    @Json(name = "has_merchant_access") val hasMerchantAccess: Boolean,
    @Json(name = "available_merchants") val availableMerchants: List<BootstrapProfileMerchant>,
    @Json(name = "current_merchant_name") val currentMerchantName: String,
    @Json(name = "current_merchant_role") val currentMerchantRole: String,
)
