/*
 * On invoke, stores cat in the view model's selectedCategory, then sets showCategoryDropdown's
 * value to false and returns Unit.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.runtime.g1_2
import com.caldatec.core.network.api.ExpenseCategoryResponse
import com.caldatec.feature.dashboard.QuickActionsViewModel

/** Selects the category and closes the category dropdown */
class SelectCategoryAction(
    val viewModel: QuickActionsViewModel,
    val cat: ExpenseCategoryResponse,
    val showCategoryDropdown: g1_2<Boolean>
) : () -> Any {

    override fun invoke(): Any {
        // Repeated calls write the same cat and false, so the state ends up as it was after one
        // call.
        viewModel.selectedCategory.value = cat
        showCategoryDropdown.value = false
        return Unit
    }
}
