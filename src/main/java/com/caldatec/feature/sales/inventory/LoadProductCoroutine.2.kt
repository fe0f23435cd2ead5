/*
 * Loads one product by id through the view model's inventoryRepository and writes loading, error
 * and product state back into that view model. isLoading is raised first and lowered last, and
 * error is cleared before the request so a message from an earlier attempt does not remain.
 */
package com.caldatec.feature.sales.inventory

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.ProductResponse
import kotlinx.coroutines.CoroutineScope

class LoadProductCoroutine(
    private val viewModel: ProductDetailViewModel,
    private val productId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoading.value = true
        viewModel.error.value = null
        val repository = viewModel.inventoryRepository
        val result = repository.getProduct(productId)
        if (result is Success) {
            viewModel.product.value = result.data as ProductResponse
        } else if (result is ErrorResult) {
            // When the exception has no message, the fixed fallback text is stored, so an
            // ErrorResult always leaves error non-null.
            viewModel.error.value = result.exception.message ?: "Failed to load product"
        }
        // This line runs for a Success, for an ErrorResult and for a result of any other type. In
        // that last case product keeps its previous value and error stays null.
        viewModel.isLoading.value = false
    }
}
