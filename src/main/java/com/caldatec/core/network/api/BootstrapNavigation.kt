package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

/**
 * Sections decode as BootstrapNavigationSection, the type of the generated adapter.
 */
@JsonClass(generateAdapter = true)
data class BootstrapNavigation(
    val version: Int,
    val sections: List<BootstrapNavigationSection>,
)
