package com.caldatec.feature.dashboard

import com.caldatec.core.network.api.BootstrapFeature
import com.caldatec.core.network.api.BootstrapTopbar

/**
 * Whether the new sale action is available: the topbar must allow quick actions
 * and the POS feature must be enabled; when quick action codes are configured,
 * "new_sale" must also be among them.
 */
internal class NewSaleEnabledPredicate(
    private val topbar: BootstrapTopbar?,
    private val quickActionCodes: Set<String>,
    private val features: Map<String, BootstrapFeature>,
) : () -> Boolean {
    override fun invoke(): Boolean {
        // An empty code set means no per-action filter applies.
        val allowed = topbar?.showQuickActions == true && quickActionCodes.isNotEmpty()
        if (allowed) {
            // With codes configured, "new_sale" must be listed. For example, codes {"snapcheck"}
            // give false even when pos is enabled.
            return quickActionCodes.contains("new_sale") && isFeatureEnabled(features, "pos")
        } else {
            // Reached when quick actions are off (always false) or no codes are set.
            return topbar?.showQuickActions == true && isFeatureEnabled(features, "pos")
        }
    }
}
