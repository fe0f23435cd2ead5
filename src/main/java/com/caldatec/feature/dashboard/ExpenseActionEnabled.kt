/*
 * Decides whether the add-expense quick action is enabled: topbar quick actions must be on and the
 * "expenses" feature enabled, and when quickActionCodes is non-empty it must also contain
 * "add_expense". A null topbar gives false.
 */
package com.caldatec.feature.dashboard

import com.caldatec.core.network.api.BootstrapFeature
import com.caldatec.core.network.api.BootstrapTopbar

internal class ExpenseActionEnabled(
    private val topbar: BootstrapTopbar?,
    private val quickActionCodes: Set<String>,
    private val features: Map<String, BootstrapFeature>,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val showQuickActions = topbar?.showQuickActions == true
        return if (showQuickActions && quickActionCodes.isNotEmpty()) {
            quickActionCodes.contains("add_expense") && isFeatureEnabled(features, "expenses")
        } else {
            topbar?.showQuickActions == true && isFeatureEnabled(features, "expenses")
        }
    }
}
