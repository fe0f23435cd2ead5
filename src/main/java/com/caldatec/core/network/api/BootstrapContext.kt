/*
 * Carries optional merchant and store ids and a required language and timezone; the two flags
 * default to false and contextSource defaults to "session".
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BootstrapContext(
    @Json(name = "merchant_id")
    val merchantId: Int?,
    @Json(name = "store_id")
    val storeId: Int?,
    val language: String,
    val timezone: String,
    @Json(name = "can_view_all_stores")
    val canViewAllStores: Boolean = false,
    @Json(name = "store_picker_required")
    val storePickerRequired: Boolean = false,
    @Json(name = "context_source")
    val contextSource: String = "session",
)
