/*
 * Decides the snapcheck action using the same gating as the new-sale check. The topbar must show
 * quick actions, a non-empty code set must contain "snapcheck", and the feature check must pass.
 */
package com.caldatec.feature.dashboard

import com.caldatec.core.network.api.BootstrapFeature
import com.caldatec.core.network.api.BootstrapTopbar

/**
 * Whether the snapcheck action is available.
 */
internal class SnapcheckEnabledPredicate(
    private val topbar: BootstrapTopbar?,
    private val quickActionCodes: Set<String>,
    private val features: Map<String, BootstrapFeature>,
) : () -> Boolean {

    override operator fun invoke(): Boolean {
        // In this branch showQuickActions is not true, so the expression is always false, for
        // example when topbar is null.
        if (topbar?.showQuickActions != true) {
            return topbar?.showQuickActions == true &&
                isFeatureEnabled(features, "snapchecks", "snapcheck")
        }
        // If no quick action codes are configured, only the feature check decides.
        if (quickActionCodes.isEmpty()) {
            return topbar.showQuickActions == true &&
                isFeatureEnabled(features, "snapchecks", "snapcheck")
        }
        // With configured codes, "snapcheck" must be among them, and the feature check must also
        // pass.
        return quickActionCodes.contains("snapcheck") &&
            isFeatureEnabled(features, "snapchecks", "snapcheck")
    }
}
