/*
 * Immutable holder for the app name, initials and currency symbol that BrandingSource builds for
 * kind 0.
 */
package com.caldatec.feature.dashboard

data class DashboardBranding(
    val appName: String,
    val appInitials: String,
    val currencySymbol: String,
)
