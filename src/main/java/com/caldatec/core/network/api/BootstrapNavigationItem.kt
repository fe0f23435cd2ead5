/*
 * Describes one navigation entry as read from JSON. Only code and name are required. Every other
 * property either may be null or has a default that stands in when its key is missing, and
 * BootstrapNavigationItemJsonAdapter repeats those same defaults.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The defaults below are applied explicitly by BootstrapNavigationItemJsonAdapter, so changing one
 * here means changing its copy there too.
 */
@JsonClass(generateAdapter = true)
data class BootstrapNavigationItem(
    val code: String,
    val name: String,
    @Json(name = "icon_svg")
    val iconSvg: String? = null,
    @Json(name = "item_type")
    val itemType: String = "LINK",
    val scope: String = "SIDEBAR",
    @Json(name = "url_name")
    val urlName: String? = null,
    @Json(name = "url_args")
    val urlArgs: Map<String, Any> = emptyMap(),
    @Json(name = "url_match_patterns")
    val urlMatchPatterns: List<String> = emptyList(),
    @Json(name = "requires_store")
    val requiresStore: Boolean = false,
    @Json(name = "requires_merchant")
    val requiresMerchant: Boolean = true,
    @Json(name = "owner_only")
    val ownerOnly: Boolean = false,
    @Json(name = "required_permission")
    val requiredPermission: String? = null,
    @Json(name = "required_feature")
    val requiredFeature: String? = null,
    @Json(name = "badge_text")
    val badgeText: String? = null,
    @Json(name = "badge_type")
    val badgeType: String? = null,
    @Json(name = "sort_order")
    val sortOrder: Int = 0,
)
