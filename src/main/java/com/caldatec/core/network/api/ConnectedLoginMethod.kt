/*
 * Moshi model of one login method on an account, with can_remove read from its snake_case JSON
 * key.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectedLoginMethod(
    val provider: String,
    val label: String,
    val connected: Boolean,
    val identifier: String,
    @Json(name = "can_remove") val canRemove: Boolean,
)
