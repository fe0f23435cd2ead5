/*
 * Request body holding one required exchange code, sent under the JSON key exchange_code.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoogleBrowserExchangeRequest(
    @Json(name = "exchange_code") val exchangeCode: String,
)
