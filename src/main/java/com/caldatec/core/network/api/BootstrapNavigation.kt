package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

/**
 * Sections decode untyped, so objects become maps and numbers become Double.
 */
@JsonClass(generateAdapter = true)
data class BootstrapNavigation(
    val version: Int,
    val sections: List<Any>,
)
