/*
 * Reloads one product. It always clears the shown error, then launches LoadProductCoroutine3 in
 * the view model's scope only if no refresh is already under way.
 */
package com.caldatec.feature.sales.inventory

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ProductLoadAction2(
    private val viewModel: ProductDetailViewModel,
    private val productId: Int,
) : () -> Unit {

    override fun invoke() {
        viewModel.errorMessage.value = null
        if (!viewModel.isRefreshing.value) {
            viewModel.viewModelScope.launch(block = LoadProductCoroutine3(viewModel, productId))
        }
    }
}
