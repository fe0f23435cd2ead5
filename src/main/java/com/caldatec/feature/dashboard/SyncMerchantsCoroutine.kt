/*
 * Loads stores for each merchant listed in the current bootstrap profile, one merchant at a time,
 * with each call suspending before the next begins. The state is read once, at the start.
 */
package com.caldatec.feature.dashboard

import kotlinx.coroutines.CoroutineScope

internal class SyncMerchantsCoroutine(
    private val viewModel: DashboardViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val merchants =
            viewModel
                .mutableUiState
                .value
                .bootstrapResponse
                ?.data
                ?.profile
                ?.availableMerchants
                .orEmpty()
        // If the bootstrap response, its data or its profile is null, the list is empty and
        // nothing is loaded.
        for (merchant in merchants) {
            viewModel.merchantRepository.loadStoresForMerchant(merchant.id)
        }
    }
}
