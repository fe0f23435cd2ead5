/*
 * Selects a category by storing its id and name in the view model's selection state, then calling
 * refresh(true).
 */
package com.caldatec.feature.sales.inventory

import com.caldatec.core.network.api.ProductCategoryResponse

class SelectCategoryAction(
    private val viewModel: InventoryViewModel,
    private val category: ProductCategoryResponse,
) : () -> Unit {
    override fun invoke() {
        val categoryId = category.id
        val categoryName = category.name
        // Both values are written before refresh(true), so anything read during that call already
        // sees the new selection.
        viewModel.selectedCategoryId.value = categoryId
        viewModel.selectedCategoryName.value = categoryName
        viewModel.refresh(true)
    }
}
