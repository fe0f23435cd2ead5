/*
 * Store entry in bootstrap data; is_active is renamed and defaults to true when the key is absent.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BootstrapStore(
    val id: Int,
    val code: String,
    val name: String,
    @Json(name = "is_active")
    val isActive: Boolean = true
)
