/*
 * Describes one language as sent by the server. Every field has a default. When is_rtl is absent,
 * isRtl is true only if direction is exactly "rtl".
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguageInfo(
    val code: String = "",
    val name: String = "",
    val flag: String = "",
    val direction: String = "ltr",
    @Json(name = "locale_code") val localeCode: String = "",
    @Json(name = "is_current") val isCurrent: Boolean = false,
    @Json(name = "is_rtl") val isRtl: Boolean = direction == "rtl"
)
