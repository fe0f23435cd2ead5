/*
 * Holds onboarding state. Every property has a default, so an empty JSON object still parses.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingData(
    val completed: Boolean = false,
    val stage: String? = null,
    @Json(name = "merchant_id") val merchantId: Int? = null,
    @Json(name = "draft_merchant_id") val draftMerchantId: Int? = null,
)
