/*
 * Restores the product edit form from the latest stored draft, copying every draft field into the
 * view model's UI state in one assignment.
 */
package com.caldatec.feature.sales.inventory

internal suspend fun ProductEditViewModel.loadItem() {
        // With no draft, the current UI state is left untouched.
        val draft = draftStore.latestDraft() ?: return
        // Null sku, barcode and categoryName become empty strings. expiryDate is stored as an
        // epoch-day count and converted, so 0 becomes 1970-01-01. A single copy means observers
        // see one update.
        _uiState.value = _uiState.value.copy(
            name = draft.name,
            sku = draft.sku ?: "",
            barcode = draft.barcode ?: "",
            categoryId = draft.categoryId,
            categoryName = draft.categoryName ?: "",
            unit = draft.unit,
            productType = draft.productType,
            description = draft.description,
            sellingPrice = draft.sellingPrice,
            costPrice = draft.costPrice,
            listPrice = draft.listPrice,
            minimumSellingPrice = draft.minimumSellingPrice,
            taxRate = draft.taxRate,
            initialStock = draft.initialStock,
            reorderLevel = draft.reorderLevel,
            allowBackorder = draft.allowBackorder,
            trackExpiry = draft.trackExpiry,
            expiryDate = draft.expiryDate?.let { java.time.LocalDate.ofEpochDay(it) },
            isWholesaleEnabled = draft.isWholesaleEnabled,
            minimumWholesaleQuantity = draft.minimumWholesaleQuantity,
            wholesaleOrderMultiple = draft.wholesaleOrderMultiple,
            isFeatured = draft.isFeatured,
        )
    }
