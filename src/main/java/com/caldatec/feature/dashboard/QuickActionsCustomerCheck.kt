/*
 * Decides whether the topbar should offer an add-customer quick action. It requires that quick
 * actions are shown and the "customers" feature is enabled. A non-empty set of quick action codes
 * must also contain "add_customer". A null topbar always gives false.
 */
package com.caldatec.feature.dashboard

import com.caldatec.core.network.api.BootstrapFeature
import com.caldatec.core.network.api.BootstrapTopbar

class QuickActionsCustomerCheck(
    private val topbar: BootstrapTopbar?,
    private val quickActionCodes: Set<String>,
    private val features: Map<String, BootstrapFeature>
) : () -> Boolean {
    override fun invoke(): Boolean {
        if (topbar?.showQuickActions == true && quickActionCodes.isNotEmpty()) {
            return "add_customer" in quickActionCodes && isFeatureEnabled(features, "customers")
        }
        return topbar?.showQuickActions == true && isFeatureEnabled(features, "customers")
    }
}
