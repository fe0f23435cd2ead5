/*
 * Saves the form as an update to the product with the given id. It marks the state as submitting,
 * builds a JSON body from the trimmed, length-capped fields, and keeps only image paths whose
 * files exist. It then runs UpdateProductTask on the IO dispatcher and records success or an error
 * message in the view model's state.
 */
package com.caldatec.feature.sales.inventory

import com.google.android.gms.internal.mlkit_vision_barcode.ud
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.data.repository.UpdateProductTask
import com.squareup.moshi.Moshi
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SaveProductCoroutine(
    private val viewModel: InventoryFormViewModel,
    private val id: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any earlier submitError is cleared first, so the screen reflects only this attempt.
        viewModel.state = viewModel.state.copy(isSubmitting = true, submitError = null)
        val s = viewModel.state
        // The adapter serializes an untyped Map, so values keep their Kotlin types: the Booleans
        // become JSON booleans and the prices stay JSON strings.
        val adapter = Moshi.Builder().build().adapter(Map::class.java)
        // Blank optional fields become null and are left out of the request body.
        val fields = mapOf(
            "name" to s.name.trim().take(200),
            "sku" to s.sku.trim().ifBlank { null }?.take(50),
            "barcode" to s.barcode.trim().ifBlank { null }?.take(50),
            "category_id" to s.categoryId,
            "unit" to s.unit.take(20),
            "description" to s.description.trim().take(2000),
            "product_type" to s.productType,
            "selling_price" to s.sellingPrice.trim().ifBlank { "0.00" },
            "cost_price" to s.costPrice.trim().ifBlank { "0.00" },
            "list_price" to s.listPrice.trim().ifBlank { "0.00" },
            "minimum_selling_price" to s.minimumSellingPrice.trim().ifBlank { "0.00" },
            "tax_rate" to s.taxRate.trim().ifBlank { "16.00" },
            "track_inventory" to s.trackInventory,
            "allow_backorder" to s.allowBackorder,
            "is_featured" to s.isFeatured,
        ).filterValues { it != null }
        val json = adapter.toJson(fields)
        val images = viewModel.state.imageLocalPaths
            .map { File(it) }
            .filter { it.exists() }
        val result = withContext(
            Dispatchers.IO,
            UpdateProductTask(json, images, viewModel.repository, id),
        )
        when (result) {
            is Success -> {
                viewModel.state = viewModel.state.copy(isSubmitting = false, submitSuccess = true)
            }
            is ErrorResult -> {
                viewModel.state = viewModel.state.copy(isSubmitting = false, submitError = ud.b(result))
            }
            else -> Unit
        }
    }
}
