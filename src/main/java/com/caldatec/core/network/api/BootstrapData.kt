/*
 * Holds the optional sections of a bootstrap response, one property per top-level JSON key.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, so the adapter can build an instance from any
 * subset of keys, including an empty object.
 */
@JsonClass(generateAdapter = true)
data class BootstrapData(
    val user: BootstrapUser? = null,
    val merchant: BootstrapMerchant? = null,
    val store: BootstrapStore? = null,
    val stores: List<BootstrapStore>? = null,
    val profile: BootstrapProfile? = null,
    val dashboards: BootstrapDashboards? = null,
    val topbar: BootstrapTopbar? = null,
    val permissions: BootstrapPermissions? = null,
    val features: Map<String, BootstrapFeature>? = null,
    val branding: BootstrapBranding? = null,
    val locale: BootstrapLocale? = null,
    val geo: BootstrapGeo? = null,
    val notifications: BootstrapNotifications? = null,
    val navigation: BootstrapNavigation? = null,
    val offline: BootstrapOffline? = null,
    val diagnostics: BootstrapDiagnostics? = null,
)
