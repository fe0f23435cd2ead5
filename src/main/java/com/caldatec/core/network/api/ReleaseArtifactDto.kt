/*
 * Describes one release file as the server returns it: its platform, channel and version, file
 * name, size and download URL, sha256 and signature strings, notes, requirement list, and
 * mandatory and code-signed flags, plus two computed views.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No property has a default, so every non-nullable key must appear in the JSON; the nullable ones
 * may be absent and become null. isPublished and sizeBytes have no backing field and are
 * recomputed on each read.
 */
@JsonClass(generateAdapter = true)
data class ReleaseArtifactDto(
    val id: Int,
    val platform: String,
    val channel: String,
    val version: String,
    @Json(name = "file_name") val fileName: String,
    @Json(name = "file_size_bytes") val fileSizeBytes: Long,
    @Json(name = "download_url") val downloadUrl: String,
    val sha256: String,
    val signature: String?,
    @Json(name = "release_notes") val releaseNotes: String?,
    @Json(name = "system_requirements") val systemRequirements: List<String>,
    @Json(name = "is_mandatory") val isMandatory: Boolean,
    @Json(name = "is_code_signed") val isCodeSigned: Boolean,
    @Json(name = "published_at") val publishedAt: String?,
) {
    /** Only published artifacts are offered (published_at is set). */
    val isPublished: Boolean get() = publishedAt != null

    /** fileSizeBytes, as the activity names it. */
    val sizeBytes: Long get() = fileSizeBytes
}
