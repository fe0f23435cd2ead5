/*
 * Flips the featured filter, clears loading when turning it on, then reloads products.
 */
package com.caldatec.feature.sales.inventory

fun InventoryViewModel.toggleFeatured() {
    isFeatured.value = !isFeatured.value
    if (isFeatured.value) {
        isLoading.value = false
    }
    loadProducts(refresh = true)
}
