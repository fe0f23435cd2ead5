/*
 * Holds a merchant's numeric id, uuid, name and owner flag; all four are required.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BootstrapMerchant(
    val id: Int,
    val uuid: String,
    val name: String,
    @Json(name = "is_owner") val isOwner: Boolean,
)
