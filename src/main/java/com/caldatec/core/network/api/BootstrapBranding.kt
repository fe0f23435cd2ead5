/*
 * Branding and tax settings read from JSON through a generated Moshi adapter. code and name are
 * non-null, while the colour, text, logo and favicon fields are nullable strings whose format is
 * not checked here.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The three tax fields have defaults that apply when their keys are absent; defaultTaxRate is kept
 * as a String such as "16.00" rather than parsed to a number.
 */
@JsonClass(generateAdapter = true)
data class BootstrapBranding(
    val code: String,
    val name: String,
    @Json(name = "display_name") val displayName: String?,
    @Json(name = "primary_color") val primaryColor: String?,
    @Json(name = "secondary_color") val secondaryColor: String?,
    @Json(name = "accent_color") val accentColor: String?,
    @Json(name = "success_color") val successColor: String?,
    @Json(name = "warning_color") val warningColor: String?,
    @Json(name = "danger_color") val dangerColor: String?,
    @Json(name = "logo_text") val logoText: String?,
    @Json(name = "favicon_letter") val faviconLetter: String?,
    @Json(name = "logo_url") val logoUrl: String? = null,
    @Json(name = "favicon_url") val faviconUrl: String? = null,
    @Json(name = "tax_inclusive_pricing") val taxInclusivePricing: Boolean = true,
    @Json(name = "default_tax_rate") val defaultTaxRate: String = "16.00",
    @Json(name = "tax_label") val taxLabel: String = "VAT (included)",
)
