/*
 * Loads one product and fills the inventory form state with it. It marks the form as submitting
 * and clears any old error, then fetches through GetProductContinuation on the context i0_2.b. It
 * then either copies the product's fields into the state or records the error.
 */
package com.caldatec.feature.sales.inventory

import com.google.android.gms.internal.mlkit_vision_barcode.ud
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.data.repository.GetProductContinuation
import com.caldatec.core.network.api.ProductResponse
import kotlinx.coroutines.i0_2
import kotlinx.coroutines.withContext

internal suspend fun InventoryFormViewModel.loadProductForEdit(productId: Int) {
    val fillset = getState().copy(isSubmitting = true, submitError = null)
    setState(fillset)

    val result = withContext(
        i0_2.b,
        GetProductContinuation(inventoryRepository, productId)
    )
    if (result is Success) {
        val product = result.value as ProductResponse
        // State is read again after the suspending fetch, so edits made while the fetch was in
        // flight survive the copy.
        val s = getState()
        // Null text fields become empty strings, a null productType becomes PHYSICAL and a null
        // taxRate becomes 16.00. A present imageUrl yields a one-element imageUris list, and a
        // null one yields an empty list.
        setState(
            s.copy(
                name = product.name,
                sku = product.sku ?: "",
                barcode = product.barcode ?: "",
                categoryId = product.category,
                categoryName = product.categoryName ?: "",
                description = product.description ?: "",
                productType = product.productType ?: "PHYSICAL",
                imageUris = listOfNotNull(product.imageUrl?.let(android.net.Uri::parse)),
                sellingPrice = product.sellingPrice ?: "",
                taxRate = product.taxRate ?: "16.00",
                allowBackorder = product.allowBackorder,
                isFeatured = product.isFeatured,
                trackInventory = product.trackInventory,
                isSubmitting = false,
                createdProductId = product.id
            )
        )
        isLoading.value = true
    } else if (result is ErrorResult) {
        // The ErrorResult is converted through ud.b and stored as submitError, and isSubmitting is
        // cleared.
        val err = ud.b(result)
        setState(
            getState().copy(
                isSubmitting = false,
                submitError = err
            )
        )
    }
}
