/*
 * Runs one debounced product search: after 250 ms it sets the busy flag, queries the inventory
 * repository and stores the outcome on the view model. A success maps each record to a Product and
 * marks that a search was done, while any other result empties the list and zeroes the count.
 */
package com.caldatec.feature.sales.pos

import com.google.android.gms.internal.mlkit_vision_barcode.ud
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.ui.components.UrlUtils
import kotlinx.coroutines.delay

/**
 * Searches for products using the repository after a short debounce.
 */
suspend fun SalesViewModel.searchProductsCoroutine(normalizedQuery: String) {
    // The delay is cancellable, so if this coroutine is cancelled during the wait it ends before
    // touching any state.
    delay(250)
    isProcessing.value = true
    searchError = null
    try {
        val searchResult = inventoryRepository.searchProducts(normalizedQuery)
        when (searchResult) {
            is Success -> {
                // Negative available quantities are clamped, so -3 becomes stock 0. A missing
                // category becomes "General", and the image prefers a non-blank thumbnail over the
                // full image.
                val foundProducts = searchResult.data.map { productWithStock ->
                    val product = productWithStock.product
                    Product(
                        id = product.id,
                        name = productWithStock.displayName(),
                        price = product.sellingPrice,
                        floorPrice = product.minimumSellingPrice,
                        stock = productWithStock.availableQty.coerceAtLeast(0),
                        category = product.categoryName ?: "General",
                        sku = product.sku.orEmpty(),
                        variantId = productWithStock.variantId,
                        variantName = productWithStock.variantName,
                        inStock = productWithStock.isAvailable(),
                        imageUrl = UrlUtils.firstNonBlankUrl(
                            product.thumbnailUrl,
                            product.imageUrl
                        )
                    )
                }
                products.value = foundProducts
                visibleProducts = foundProducts
                resultCount = foundProducts.size
                hasSearched = true
            }
            is ErrorResult -> {
                products.value = emptyList()
                searchError = ud.b(searchResult)
                resultCount = 0
            }
            else -> {
                products.value = emptyList()
                resultCount = 0
            }
        }
    } finally {
        // The finally block clears the busy flag on every exit, including exceptions and
        // cancellation.
        isProcessing.value = false
    }
}
