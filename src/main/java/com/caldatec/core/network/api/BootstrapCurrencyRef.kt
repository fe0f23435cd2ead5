/*
 * Currency reference read through its generated Moshi adapter. The JSON key is_active maps to
 * isActive, and symbol may be null.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BootstrapCurrencyRef(
    val code: String,
    val name: String,
    val symbol: String?,
    @Json(name = "is_active")
    val isActive: Boolean,
)
