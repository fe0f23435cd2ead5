/*
 * Applies a category chosen by name. The first category with an exactly equal name supplies
 * categoryId, or null when none matches, while categoryName is always set to the chosen name, and
 * autosave is then relaunched. For example, a name absent from state.categories gives categoryId =
 * null.
 */
package com.caldatec.feature.sales.inventory

class ProductNameSelectHandler(
    private val state: ProductAddState,
    private val viewModel: ProductFormViewModel
) : (String) -> Unit {

    override fun invoke(name: String) {
        val matchedCategory = state.categories.firstOrNull { it.name == name }
        val categoryId = matchedCategory?.id
        viewModel.setUiState(
            viewModel.uiState.copy(
                categoryId = categoryId,
                categoryName = name
            )
        )
        viewModel.relaunchAutoSave()
    }
}
