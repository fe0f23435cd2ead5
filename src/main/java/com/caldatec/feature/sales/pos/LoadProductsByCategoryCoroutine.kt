/*
 * Fetches products for an optional category id and maps each one to a ProductItem. The results go
 * into the view model's state: the items and a distinct category list. On an error result, only
 * the error message is set.
 */
package com.caldatec.feature.sales.pos

import com.google.android.gms.internal.mlkit_vision_barcode.ud
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.ui.components.UrlUtils

internal suspend fun LoadProductsByCategoryCoroutine(
    viewModel: SalesViewModel,
    categoryId: Int?,
) {
    // The payment-dialog flag is set before the fetch and cleared after it, whether the result is
    // success, error or anything else. Any earlier error message is cleared first.
    setPaymentDialogOpen(viewModel, true)
    viewModel.setErrorMessage(null)
    when (val result = viewModel.inventoryRepository.fetchProducts(categoryId = categoryId)) {
        is Success -> {
            val productPage = result.data
            val items = productPage.items.map { productWithStock ->
                val product = productWithStock.product
                // Stock is clamped, so an available quantity of -3 shows as 0. A missing category
                // name becomes General, and a missing sku becomes an empty string.
                ProductItem(
                    id = product.id,
                    name = productWithStock.displayName(),
                    price = product.sellingPrice,
                    floorPrice = product.minimumSellingPrice,
                    stock = productWithStock.availableQty.coerceAtLeast(0),
                    category = product.categoryName ?: "General",
                    sku = product.sku ?: "",
                    variantId = productWithStock.variantId,
                    variantName = productWithStock.variantName,
                    inStock = productWithStock.isAvailable(),
                    imageUrl = UrlUtils.firstNonBlankUrl(
                        product.thumbnailUrl,
                        product.imageUrl,
                    ),
                )
            }
            viewModel.cartItems.value = items
            // The cart lines are replaced unless split payment is open and the search query is
            // non-blank at the same time.
            if (!viewModel.isSplitPaymentOpen.value || viewModel.getSearchQuery().isBlank()) {
                viewModel.setCartLines(items)
            }
            // toSet keeps first-seen order, so category names [Drinks, Food, Drinks] become
            // [Drinks, Food]. Products without a category name are dropped.
            viewModel.searchResults.value = productPage.items
                .mapNotNull { it.product.categoryName }
                .toSet()
                .toList()
        }
        is ErrorResult -> {
            viewModel.setErrorMessage(ud.b(result))
        }
        else -> Unit
    }
    setPaymentDialogOpen(viewModel, false)
}
