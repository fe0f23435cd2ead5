/*
 * Wraps one reason string, which has no default, so JSON must supply it.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SnapCheckRejectRequest(
    val reason: String
)
