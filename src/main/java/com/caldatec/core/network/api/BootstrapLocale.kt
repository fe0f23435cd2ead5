/*
 * Holds language and currency settings from the bootstrap. Every property has a default, so absent
 * keys fall back to English, left-to-right, empty lists, null current info and
 * BootstrapCurrency().
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BootstrapLocale(
    @Json(name = "language_code") val languageCode: String = "en",
    @Json(name = "language_name") val languageName: String = "English",
    @Json(name = "language_bidi") val languageBidi: Boolean = false,
    val languages: List<LanguageOption> = emptyList(),
    @Json(name = "languages_with_info") val languagesWithInfo: List<LanguageInfo> = emptyList(),
    @Json(name = "rtl_languages") val rtlLanguages: List<String> = emptyList(),
    @Json(name = "current_language_info") val currentLanguageInfo: LanguageInfo? = null,
    val currency: BootstrapCurrency = BootstrapCurrency(),
)
