/*
 * Request body with a single required action string.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MfaSetupActionRequest(
    val action: String,
)
