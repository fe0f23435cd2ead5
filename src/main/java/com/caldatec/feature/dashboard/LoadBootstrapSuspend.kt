/*
 * Forces a bootstrap fetch and applies the result to the dashboard view model. On success it
 * stores the response in the UI state, applies it and then recomputes the active context, in that
 * order. On error it sets a user-facing message and triggers a dashboard refresh. It recomputes
 * the context only if an earlier response is still held. Any other result type leaves state
 * unchanged.
 */
package com.caldatec.feature.dashboard

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.BootstrapResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Reloads the bootstrap data after a business switch.
 */
internal class LoadBootstrapSuspend(
    private val viewModel: DashboardViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.bootstrapRepository.fetchBootstrap(true)
        if (response is Success<*>) {
            // The cast assumes a Success payload is a BootstrapResponse; any other payload throws
            // ClassCastException.
            val bootstrapData = response.data as BootstrapResponse
            viewModel._uiState.update {
                it.copy(bootstrapResponse = bootstrapData)
            }
            viewModel.applyBootstrapResponse(bootstrapData)
            viewModel.updateActiveContext()
        } else if (response is ErrorResult) {
            viewModel._uiState.update {
                it.copy(error = "Business switched but failed to load new data. Pull to refresh.")
            }
            viewModel.refreshDashboard()
            if (viewModel._uiState.value.bootstrapResponse != null) {
                viewModel.updateActiveContext()
            }
        }
    }
}
