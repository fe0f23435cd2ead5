/*
 * Each call launches a new ReloadInventoryCoroutine in the form view model's scope, even if an
 * earlier one is still running.
 */
package com.caldatec.feature.sales.inventory

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class RefreshCategoriesAction(
    private val viewModel: ProductFormViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.viewModelScope.launch(block = ReloadInventoryCoroutine(viewModel))
    }
}
