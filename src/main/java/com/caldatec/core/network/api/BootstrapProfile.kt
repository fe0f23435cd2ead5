/*
 * Holds the profile section of a bootstrap response, mapping each snake_case JSON key to a
 * property.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only currentMerchant has a default, so it is the one key the JSON may leave out; the adapter
 * rejects any other missing key.
 */
@JsonClass(generateAdapter = true)
data class BootstrapProfile(
    @param:Json(name = "profile_mode") val profileMode: String,
    @param:Json(name = "is_personal_mode") val isPersonalMode: Boolean,
    @param:Json(name = "is_merchant_mode") val isMerchantMode: Boolean,
    @param:Json(name = "has_business_access") val hasBusinessAccess: Boolean,
    @param:Json(name = "has_merchant_access") val hasMerchantAccess: Boolean,
    @param:Json(name = "current_merchant") val currentMerchant: BootstrapProfileMerchant? = null,
    @param:Json(name = "current_merchant_name") val currentMerchantName: String,
    @param:Json(name = "current_merchant_role") val currentMerchantRole: String,
    @param:Json(name = "available_merchants") val availableMerchants: List<BootstrapProfileMerchant>,
)
