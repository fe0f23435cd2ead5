/*
 * Snapshots the product form of a ProductFormViewModel into a ProductDraftEntity after a 30 second
 * wait, then inserts it through the view model's draftDataSource on the IO dispatcher. The state
 * is read only after the wait, so the draft holds the form as it stands at save time.
 */
package com.caldatec.feature.sales.inventory

import com.caldatec.feature.sales.inventory.data.local.InsertDraftSuspend
import com.caldatec.feature.sales.inventory.data.local.ProductDraftEntity
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Waits 30 seconds, then stores the current form state as a local draft.
 * Blank optional fields are stored as null; blank amounts fall back to their defaults.
 */
class DraftSaveCoroutine(private val viewModel: ProductFormViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay is cancellable, so cancelling the coroutine within the 30 seconds stores nothing.
        delay(30000L)
        val state = viewModel.state
        val createdAt = System.currentTimeMillis()
        // A fresh random id is made on each run, so each save adds a draft entity with a new id
        // rather than reusing one.
        val id = UUID.randomUUID().toString()
        // Blank optional text becomes null and blank amounts take fixed defaults. For example, an
        // empty taxRate is stored as "16.00" and an empty reorderLevel as "10.00", while name,
        // unit and description are kept even when blank.
        val draft = ProductDraftEntity(
            id,
            state.name,
            if (state.sku.isBlank()) null else state.sku,
            if (state.barcode.isBlank()) null else state.barcode,
            state.categoryId,
            if (state.categoryName.isBlank()) null else state.categoryName,
            state.unit,
            state.description,
            state.productType,
            if (state.sellingPrice.isBlank()) "0.00" else state.sellingPrice,
            if (state.costPrice.isBlank()) "0.00" else state.costPrice,
            if (state.listPrice.isBlank()) "0.00" else state.listPrice,
            if (state.minimumSellingPrice.isBlank()) "0.00" else state.minimumSellingPrice,
            if (state.taxRate.isBlank()) "16.00" else state.taxRate,
            state.trackInventory,
            if (state.initialStock.isBlank()) "0.00" else state.initialStock,
            if (state.reorderLevel.isBlank()) "10.00" else state.reorderLevel,
            state.allowBackorder,
            state.trackExpiry,
            null,
            true,
            state.supportsWholesale,
            if (state.minimumWholesaleQuantity.isBlank()) "1.00" else state.minimumWholesaleQuantity,
            if (state.wholesaleOrderMultiple.isBlank()) "1.00" else state.wholesaleOrderMultiple,
            state.isFeatured,
            true,
            null,
            null,
            createdAt,
            "draft"
        )
        withContext(Dispatchers.IO, InsertDraftSuspend(viewModel.draftDataSource, draft, null))
    }
}
