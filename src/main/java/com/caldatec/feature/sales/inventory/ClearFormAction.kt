/*
 * Clears the product being edited and the chosen image, then reloads products from the first page.
 */
package com.caldatec.feature.sales.inventory

internal fun clearForm(viewModel: InventoryViewModel) {
    viewModel.editingProduct.value = null
    viewModel.selectedImageUri.value = null
    viewModel.loadProducts(resetPage = true)
}
