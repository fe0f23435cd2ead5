/*
 * Pairs a language code with its display name, both defaulting to empty.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguageOption(val code: String = "", val name: String = "")
