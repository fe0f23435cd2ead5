/*
 * Request body holding a single provider string, serialized as {"provider": ...}.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveSocialMethodRequest(
    val provider: String,
)
