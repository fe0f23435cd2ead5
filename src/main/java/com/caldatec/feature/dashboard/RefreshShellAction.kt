package com.caldatec.feature.dashboard

import uistate.DashboardAction

class RefreshShellAction(
    private val viewModel: DashboardViewModel,
    private val onShellRefresh: () -> Unit) : () -> Unit {

    /**
     * Triggers a refresh of the dashboard shell by sending a `DashboardAction.Refresh` to the ViewModel and invoking the `onShellRefresh` callback.
     */
    override fun invoke() {
        // The ViewModel refresh is sent first, then the shell callback. Both run on every click.
        viewModel.onAction(DashboardAction.Refresh)
        onShellRefresh()
    }

}
