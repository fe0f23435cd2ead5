/*
 * Returns a submit callback that trims and lowercases the search query, then picks the product
 * whose lowercased SKU equals it or, failing that, the only product in viewModel.products. Nothing
 * happens unless that product is in stock. In that case it is added, checkout is reset and the
 * focus flag is cleared before focusManager.a(true, true).
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

/* Adds the product whose SKU matches the search, or the only result, when it is in stock. */
fun searchSubmitAction(
    viewModel: SalesViewModel,
    focusManager: FocusManager,
    isSearchFocused: MutableState<Boolean>,
): () -> Unit = {
                val query = viewModel.searchQuery.value.trim().lowercase()
                val exactMatch = if (query.isEmpty() || viewModel.products.value.isEmpty()) {
                    null
                } else {
                    // Example: " ABC-1 " matches SKU "Abc-1". With no SKU match, a lone listed
                    // product is chosen even if its SKU differs, while two or more products give
                    // null.
                    viewModel.products.value.firstOrNull { it.sku.lowercase() == query } ?: viewModel.products.value.singleOrNull()
                }
                if (exactMatch != null && exactMatch.inStock) {
                    viewModel.addProduct(exactMatch)
                    viewModel.resetCheckout()
                    isSearchFocused.value = false
                    (focusManager as androidx.compose.ui.focus.FocusManager).a(true, true)
                }
            }
