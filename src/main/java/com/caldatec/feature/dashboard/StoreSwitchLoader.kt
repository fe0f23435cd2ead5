/*
 * Switches the dashboard to a chosen merchant store. It records the store as the active context,
 * performs the switch, and on success updates the view model step by step.
 */
package com.caldatec.feature.dashboard

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import kotlinx.coroutines.flow.update

internal class StoreSwitchLoader(
    private val viewModel: DashboardViewModel,
    private val store: StoreEntry,
) {
    suspend fun load() {
        // Runs before switch, so the new merchant and store are recorded before the switch call is
        // made.
        viewModel.bootstrapRepository.setActiveContext(store.merchantId, store.storeId)
        val result = viewModel.switchAccountUseCase.switch(isMerchant = true)
        if (result is Success<*>) {
            val response = (result as Success<com.caldatec.core.network.api.BootstrapResponse>).value
            // The new response is put in state before applyBootstrapResponse, clearFeedback and
            // updateActiveContext run, in that order. On ErrorResult, errorMessage takes the
            // exception message, which may be null; other results change nothing.
            viewModel.mutableUiState.update { it.copy(bootstrapResponse = response) }
            applyBootstrapResponse(viewModel, response)
            viewModel.clearFeedback()
            viewModel.updateActiveContext()
        } else if (result is ErrorResult) {
            viewModel.mutableUiState.update { it.copy(errorMessage = (result as ErrorResult).exception.message) }
        }
    }
}
