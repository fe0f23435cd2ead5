/*
 * Holds one merchant entry of a bootstrap profile, used both as current_merchant and within
 * available_merchants.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BootstrapProfileMerchant(
    val id: Int,
    val uuid: String,
    val name: String,
    val role: String,
    @param:Json(name = "is_owner") val isOwner: Boolean,
    @param:Json(name = "logo_url") val logoUrl: String? = null,
)
