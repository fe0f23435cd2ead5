/*
 * Restores the draft item list and the store list from SharedPreferences, and launches an API
 * store load when no fresh cached copy parses. Gson with a TypeToken keeps the generic list
 * element type.
 */
package com.caldatec.feature.snapcheck

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.caldatec.core.network.api.StoreResponse
import kotlinx.coroutines.launch

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun SnapCheckViewModel2.restoreDraftCoroutine() {
    // -- Draft from SharedPreferences --
    val draftJson = prefs.getString("snapcheck_draft", null)
    if (draftJson != null) {
        try {
            val type = object : com.google.gson.reflect.TypeToken<List<DraftItem>>() {}.type
            val restored = Gson().fromJson<List<DraftItem>>(draftJson, type)
            // An empty saved list leaves the current items and the saved flag untouched.
            if (restored.isNotEmpty()) {
                items.clear()
                items.addAll(restored)
                isSaved.value = true
            }
        } catch (e: Exception) {
            // A draft that fails to parse is removed, so it is not parsed again next time.
            prefs.edit().remove("snapcheck_draft").apply()
        }
    }

    // -- Stores from cache or API --
    val cachedStores = prefs.getString("snapcheck_store_cache", null)
    val cacheTimestamp = prefs.getLong("snapcheck_store_cache_ts", 0L)

    // Fresh means under 300000 ms (five minutes) old; a missing timestamp reads as 0, which makes
    // the cache stale.
    if (cachedStores != null && System.currentTimeMillis() - cacheTimestamp < 300000L) {
        try {
            val type = object : com.google.gson.reflect.TypeToken<List<StoreResponse>>() {}.type
            val populated = Gson().fromJson<List<StoreResponse>>(cachedStores, type)
            editedValues.value = if (populated.isNotEmpty()) populated else emptyList()
            if (populated.size == 1) {
                selectStore(populated.first().id)
            }
            // A successful cache read returns here and skips the API load below.
            return
        } catch (e: Exception) {
            // Cache corrupted -- fall through to API
        }
    }

    viewModelScope.launch { loadStoresCoroutine() }
}
