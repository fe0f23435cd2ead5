/*
 * Asks the repository for a store's inventory, retrying on error, and replaces the draft items
 * with one entry per inventory row whose reported quantity starts empty. Success marks the store
 * as confirmed, while three failures set an error and the load-failed flag. The loading flag is
 * cleared on both exits.
 */
package com.caldatec.feature.snapcheck

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import kotlinx.coroutines.delay

/**
 * Loads the store's inventory into the draft items, trying up to three times
 * with a growing delay after each failed attempt.
 */
internal suspend fun SnapCheckViewModel2.loadInventoryItemsCoroutine(storeId: Int) {
    _isLoadingItems.value = true
    setErrorMessage(null)

    var lastError: String? = null
    for (attempt in 1..3) {
        when (val result = repository.loadInventoryItems(storeId)) {
            is Success -> {
                items.clear()
                // Ids come from the clock truncated to Int, not from the inventory row.
                val newItems = result.data.map { inv ->
                    SnapCheckDraftItem(
                        id = System.nanoTime().toInt(),
                        productName = inv.productName,
                        productSku = inv.productSku,
                        variantName = inv.variantName,
                        reportedQuantity = "",
                        systemQuantity = inv.currentQuantity,
                        imageUrl = inv.imageUrl,
                        productVariantId = inv.inventoryItemId,
                        productId = inv.productId,
                        note = ""
                    )
                }
                items.addAll(newItems)
                _isConfirmed.value = true
                _isLoadingItems.value = false
                return
            }
            is ErrorResult -> {
                lastError = result.exception.message ?: "Failed to load inventory items"
                // Waits 800 ms after the first failure and 1600 ms after the second, and the third
                // failure falls through without waiting.
                if (attempt < 3) delay(800L * attempt)
            }
            else -> Unit
        }
    }

    setErrorMessage("$lastError (retried 3x)")
    _itemsLoadFailed.value = true
    _isLoadingItems.value = false
}
