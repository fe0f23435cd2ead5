/*
 * Looks up a scanned barcode or search term through the inventory repository and applies the
 * outcome to SalesViewModel state. It marks the model busy, clears earlier messages, fetches on
 * the IO dispatcher and maps each returned item into a Product. A lone in-stock match goes
 * straight into the sale and the search resets; other matches stay listed as search results; no
 * match sets an error message. Each branch of the when ends at setBusy(false).
 */
package com.caldatec.feature.sales.pos

import com.google.android.gms.internal.mlkit_vision_barcode.ud
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.ui.components.UrlUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun SalesViewModel.lookupBarcode(
    trimmed: String
) {
    setBusy(true)
    statusMessage = null
    errorMessage.value = null
    searchQuery.value = trimmed

    // withContext returns to the caller's dispatcher afterwards, so the state writes below run
    // where the lookup was started.
    val result = withContext(Dispatchers.IO) {
        inventoryRepository.fetchProducts(search = trimmed)
    }

    when (result) {
        is Success -> {
            // Negative stock is clamped, so availableQty -3 becomes 0; a null category becomes
            // "General" and a null sku becomes an empty string.
            val mapped = result.value.items.map {
                val product = it.product
                Product(
                    product.id,
                    it.displayName,
                    product.sellingPrice,
                    product.minimumSellingPrice,
                    it.availableQty.coerceAtLeast(0),
                    product.categoryName ?: "General",
                    product.sku ?: "",
                    it.variantId,
                    it.variantName,
                    it.isAvailable(),
                    UrlUtils.firstNonBlankUrl(product.thumbnailUrl, product.imageUrl)
                )
            }
            setCartItems(mapped)
            visibleProducts = mapped
            activeCartIndex = mapped.size
            showSearchResults = true
            isSearchActive = true
            // An in-stock single result is added and the screen returns to allProducts. An
            // out-of-stock single result stays listed instead.
            if (mapped.size == 1 && mapped.first().inStock) {
                val p = mapped.first()
                // Auto-add when the SKU matches exactly or when it is the only result
                if (p.sku.equals(trimmed, ignoreCase = true) || mapped.size == 1) {
                    addProduct(p)
                    searchQuery.value = ""
                    setCartItems(emptyList())
                    visibleProducts = allProducts.value
                    showSearchResults = false
                    isSearchActive = false
                }
            } else if (mapped.isEmpty()) {
                errorMessage.value = "No product found for barcode: $trimmed"
            }
        }
        is ErrorResult -> {
            errorMessage.value = ud.b(result)
            setCartItems(emptyList())
            // On failure the result list is emptied and the index goes back to 0, so no stale
            // matches remain.
            activeCartIndex = 0
        }
        else -> {
            setCartItems(emptyList())
            activeCartIndex = 0
        }
    }

    setBusy(false)
}
