/*
 * Asks the view model to reload bootstrap data with forceRefresh set, on every invocation.
 */
package com.caldatec.feature.dashboard

internal class RefreshActionLambda(
    private val viewModel: DashboardViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.reloadBootstrap(forceRefresh = true)
    }
}
