/*
 * Loads a merchant's stores into the dashboard UI state. It sets the loading flag, then fetches on
 * the IO dispatcher. On success it keeps only active stores and turns each one into a StoreEntry
 * whose subtitle marks the store currently in context. On error it clears the flag and records the
 * exception message.
 */
package com.caldatec.feature.dashboard

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun DashboardViewModel.loadStoreList(merchantId: Int) {
    uiState.update { it.copy(isLoadingEntities = true) }

    when (val result = withContext(Dispatchers.IO) {
        merchantRepository.loadStoresForMerchant(merchantId)
    }) {
        is Success -> {
            // Inactive stores never appear, and an empty result leaves storeEntries empty.
            val activeStores = result.data.filter { it.isActive }
            val currentState = uiState.value.bootstrapResponse
            val currentStoreId = currentState?.context?.storeId
            // A store is marked current only when the context has a store id equal to its own; for
            // example, label Kiosk becomes Kiosk - Active.
            val storeEntries = activeStores.map { store ->
                val isActive = currentStoreId != null && store.id == currentStoreId
                // Prefer the store type label, then the store code, then a generic label
                val label = store.storeTypeDisplay?.takeIf { it.isNotBlank() }
                    ?: store.code?.takeIf { it.isNotBlank() }
                    ?: "Store"
                StoreEntry(
                    id = store.id,
                    name = store.name,
                    subtitle = if (isActive) "$label - Active" else label,
                    isPersonal = false,
                    merchantId = merchantId,
                    storeId = store.id,
                )
            }
            uiState.update { it.copy(isLoadingEntities = false, storeEntries = storeEntries) }
        }
        is ErrorResult -> {
            // When the load fails, the existing storeEntries are left unchanged.
            uiState.update { it.copy(isLoadingEntities = false, entityError = result.exception.message) }
        }
        else -> {}
    }
}
