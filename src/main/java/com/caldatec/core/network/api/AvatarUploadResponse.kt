/*
 * Upload response shape: only success is required, while message, error, avatar_url and file_id
 * default to null.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvatarUploadResponse(
    val success: Boolean,
    val message: String? = null,
    val error: String? = null,
    @Json(name = "avatar_url") val avatarUrl: String? = null,
    @Json(name = "file_id") val fileId: Int? = null,
)
