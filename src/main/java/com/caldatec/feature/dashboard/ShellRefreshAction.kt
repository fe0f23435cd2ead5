/*
 * Requests a bootstrap reload from the view model with forceRefresh set to true.
 */
package com.caldatec.feature.dashboard

/**
 * Shell refresh action
 */
internal class ShellRefreshAction(
    private val viewModel: DashboardViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.loadBootstrap(forceRefresh = true)
    }
}
