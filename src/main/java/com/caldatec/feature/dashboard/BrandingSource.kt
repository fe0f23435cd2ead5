/*
 * Returns a new DashboardBranding for kind 0 and an empty list for any other kind; the companion
 * holds one shared instance of each kind.
 */
package com.caldatec.feature.dashboard

class BrandingSource(
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> DashboardBranding(
            appName = "ledgerly",
            appInitials = "le",
            currencySymbol = "KES",
        )
        else -> emptyList<Any>()
    }

    companion object {
        val BRANDING_PROVIDER = BrandingSource(0)
        val EMPTY_LIST_PROVIDER = BrandingSource(1)
    }
}
