/*
 * Moshi model of offline settings; limits and timeouts are untyped maps, so callers must cast
 * their values.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BootstrapOffline(
  val enabled: Boolean,
  val endpoints: Map<String, String>,
  val limits: Map<String, Any>,
  val timeouts: Map<String, Any>,
)
