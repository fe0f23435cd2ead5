/*
 * Turns the current bootstrap response into dashboard branding, filling each field from the
 * response or from a fixed literal when the value is missing.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.State
import com.caldatec.core.network.api.BootstrapResponse

internal class BootstrapSettingsProvider(
    private val effectiveBootstrap: State<BootstrapResponse?>,
) : () -> DashboardBranding {
    override fun invoke(): DashboardBranding {
        val bootstrap = effectiveBootstrap.value
        // Name prefers displayName, then name. Initials are the first two characters of logoText,
        // so "Shop" gives "Sh"; an empty logoText gives an empty string, not faviconLetter.
        // currencySymbol is filled from the locale currency code.
        val branding = bootstrap?.data?.branding
        return DashboardBranding(
            appName = branding?.displayName ?: branding?.name ?: "acmepos",
            appInitials = branding?.logoText?.take(2) ?: branding?.faviconLetter ?: "ap",
            currencySymbol = effectiveBootstrap.value?.data?.locale?.currency?.code ?: "KES",
        )
    }
}
