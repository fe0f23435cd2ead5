/*
 * Holds one store record as read from the API; only id and name are required, while is_active and
 * is_default fall back to true and false when absent.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreResponse(
    val id: Int,
    val name: String,
    val code: String? = null,
    @Json(name = "store_type") val storeType: String? = null,
    @Json(name = "store_type_display") val storeTypeDisplay: String? = null,
    @Json(name = "is_active") val isActive: Boolean = true,
    @Json(name = "is_default") val isDefault: Boolean = false
)
