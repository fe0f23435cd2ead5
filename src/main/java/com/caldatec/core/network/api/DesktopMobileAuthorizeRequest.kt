/*
 * Holds the body of a desktop-to-mobile authorize call: a PKCE code challenge with its method,
 * state and redirect URI, plus optional device and merchant details.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DesktopMobileAuthorizeRequest(
    @Json(name = "code_challenge") val codeChallenge: String,
    @Json(name = "code_challenge_method") val codeChallengeMethod: String = "S256",
    val state: String,
    @Json(name = "redirect_uri") val redirectUri: String,
    @Json(name = "device_label") val deviceLabel: String? = null,
    @Json(name = "merchant_id") val merchantId: Int? = null,
    @Json(name = "store_id") val storeId: Int? = null,
)
