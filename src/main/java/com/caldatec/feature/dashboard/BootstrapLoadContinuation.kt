/*
 * Loads bootstrap data for the given sections on the IO dispatcher. On success it stores the
 * response in the dashboard UI state, then applies it and updates the active context.
 */
package com.caldatec.feature.dashboard

import com.caldatec.core.common.Success
import com.caldatec.core.data.repository.loadBootstrap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun BootstrapLoadContinuation(
    viewModel: DashboardViewModel,
    sections: List<String>,
    forceRefresh: Boolean
) {
    val repository = viewModel.preferences.repository

    val bootstrapResult = withContext(Dispatchers.IO) {
        repository.loadBootstrap(sections, forceRefresh)
    }

    // A non-success result is ignored, so the earlier state stays as it was.
    if (bootstrapResult is Success) {
        val resp = bootstrapResult.value
        viewModel.mutableUiState.update { it.copy(bootstrapResponse = resp) }
        viewModel.applyBootstrapResponse(resp)
        viewModel.updateActiveContext()
    }
}
