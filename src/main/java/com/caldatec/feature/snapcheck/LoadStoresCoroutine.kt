/*
 * Fetches stores for the submit screen, publishes them to editedValues, caches them as JSON with a
 * timestamp in prefs, and selects the store automatically when only one exists.
 */
package com.caldatec.feature.snapcheck

import com.google.gson.Gson
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.StoreResponse

suspend fun SnapCheckSubmitViewModel.loadStores() {
    isStoreLoading.value = true
    setErrorMessage(null)

    val result = repository.getStores()

    when (result) {
        is Success -> {
            @Suppress("UNCHECKED_CAST")
            val stores = result.data as List<StoreResponse>
            editedValues.value = stores

            // Serialization or prefs failures are swallowed; the list is already in editedValues,
            // so the loaded stores are still shown.
            try {
                val json = Gson().toJson(result.data)
                prefs.edit()
                    .putString("snapcheck_store_cache", json)
                    .putLong("snapcheck_store_cache_ts", System.currentTimeMillis())
                    .apply()
            } catch (e: Exception) {
                // Caching the store list is best-effort.
            }

            // An empty list sets an error message, exactly one store selects its id, and two or
            // more leave the selection as it was.
            if (stores.isEmpty()) {
                setErrorMessage("No active stores available.")
            } else if (stores.size == 1) {
                selectStore(stores.first().id)
            }
        }
        is ErrorResult -> {
            // When the exception has no message, the fixed fallback text is shown instead.
            setErrorMessage(result.exception.message ?: "Failed to load stores")
        }
        else -> Unit
    }

    isStoreLoading.value = false
}
