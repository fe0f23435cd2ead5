/*
 * Moshi model of the user's permissions, role code and sources; only the profile name may be null.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BootstrapPermissions(
  val permissions: List<String>,
  @Json(name = "role_code") val roleCode: String,
  @Json(name = "profile_name") val profileName: String?,
  val sources: List<String>,
)
