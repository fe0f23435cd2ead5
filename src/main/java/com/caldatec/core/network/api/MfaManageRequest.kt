/*
 * Request body naming an MFA action, with an optional method.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MfaManageRequest(
    val action: String,
    val method: String? = null
)
