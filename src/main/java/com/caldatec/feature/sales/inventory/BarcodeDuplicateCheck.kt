/*
 * Suspend block that queries the view model's inventory repository with the barcode and, on
 * success, writes the exact barcode matches into the form's UI state.
 */
package com.caldatec.feature.sales.inventory

import com.caldatec.core.common.Success
import kotlinx.coroutines.CoroutineScope

// Searches for products with the same barcode and reports any duplicates in the form state
class BarcodeDuplicateCheck(
    private val viewModel: ProductFormViewModel,
    private val barcode: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.inventoryRepository.searchByQuerySuspend(barcode)
        if (result is Success) {
            // Only exact barcode equality counts, whatever else the search returned.
            val existing = result.data.filter {
                it.product.barcode == barcode
            }
            if (existing.isNotEmpty()) {
                // The error names only the first match, while duplicateInfo lists all of them.
                // With no match or a failed search the state is left as it was, including any
                // earlier barcodeError.
                viewModel.setUiState(viewModel.uiState.copy(
                    barcodeError = "Product with this barcode already exists: ${existing.first().product.name}",
                    duplicateInfo = existing.map {
                        DuplicateProductInfo(it.product.name, it.product.id, it.product.sku, it.product.barcode)
                    }
                ))
            }
        }
    }
}
