/*
 * Copies the account's available merchants into the bootstrap profile held in dashboard state and
 * rebuilds the store options from it.
 */
package com.caldatec.feature.dashboard

import com.caldatec.core.common.Success
import com.caldatec.core.domain.usecase.account.LoadAccountUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import model.DashboardUiState

internal class ProfileContextMerger(
    private val loadAccountUseCase: LoadAccountUseCase,
    private val uiState: MutableStateFlow<DashboardUiState>,
) {
    suspend fun merge() {
        val result = loadAccountUseCase.loadAccount()
        // A failed load or an empty merchant list leaves the state untouched.
        if (result is Success) {
            val contextData = (result as Success).value
            val merchants = contextData.availableMerchants
            if (merchants.isNotEmpty()) {
                // update may run this lambda more than once under concurrent writes, so it only
                // builds copies. Without a bootstrap response, the state is kept as is.
                uiState.update { current ->
                    val currentResp = current.bootstrapResponse ?: return@update current
                    // A null profile stays null, and the merchants are then not stored in it.
                    val updatedProfile = currentResp.data.profile?.copy(availableMerchants = merchants)
                    val updatedData = currentResp.data.copy(profile = updatedProfile)
                    val updatedResp = currentResp.copy(data = updatedData)
                    // Stores are rebuilt from the updated response plus the existing
                    // merchantStores, so they reflect the new merchant list.
                    current.copy(bootstrapResponse = updatedResp, stores = buildAccountOptions(updatedResp, current.merchantStores))
                }
            }
        }
    }
}
