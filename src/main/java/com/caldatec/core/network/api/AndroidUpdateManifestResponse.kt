/*
 * Update check result for a platform and channel; current_version and latest may be null in the
 * response.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AndroidUpdateManifestResponse(
    val available: Boolean,
    val platform: String,
    val channel: String,
    @Json(name = "current_version")
    val currentVersion: String?,
    val latest: ReleaseArtifactDto?,
)
