/*
 * Describes a country with its code, name, optional phone code and a required supported flag.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BootstrapCountry(
    val code: String,
    val name: String,
    @Json(name = "phone_code")
    val phoneCode: String?,
    @Json(name = "is_supported")
    val isSupported: Boolean,
)
