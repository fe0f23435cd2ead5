/*
 * Callback that reloads the dashboard bootstrap with forceRefresh set to true.
 */
package com.caldatec.feature.dashboard

class RefreshNotificationsAction(
    private val viewModel: DashboardViewModel,
) : () -> Any {
    override fun invoke(): Any {
        viewModel.reloadBootstrap(forceRefresh = true)
        return Unit
    }
}
