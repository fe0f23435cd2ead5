/*
 * Request body holding one required language string, mapped by Moshi.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetLanguageRequest(
    val language: String
)
