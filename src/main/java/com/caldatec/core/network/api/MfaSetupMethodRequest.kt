/*
 * Request body with optional phone, email and code, each defaulting to null.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MfaSetupMethodRequest(
    val phone: String? = null,
    val email: String? = null,
    val code: String? = null,
)
