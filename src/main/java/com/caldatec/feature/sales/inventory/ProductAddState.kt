package com.caldatec.feature.sales.inventory

import android.net.Uri
import com.caldatec.core.network.api.ProductCategoryResponse
import com.caldatec.core.network.api.UnitResponse
import java.time.Instant
import java.time.LocalDate

/**
 * Form state for adding a product. Prices, tax rate, stock, reorder level and wholesale quantities
 * are kept as the raw typed text, so partial or invalid input stays until validated. Each paired
 * ...Error field holds a message, or null when none is set. A fresh form starts with tax rate
 * "16.00", stock "0", reorder level "10" and unit "pcs". All fields are val, so every change needs
 * a new instance.
 */
data class ProductAddState(
    val name: String = "",
    val nameError: String? = null,
    val sku: String = "",
    val skuError: String? = null,
    val barcode: String = "",
    val barcodeError: String? = null,
    val skuLocked: Boolean = true,
    val barcodeLocked: Boolean = true,
    val categoryId: Int? = null,
    val categoryName: String = "",
    val unit: String = "pcs",
    val productType: String = "PHYSICAL",
    val description: String = "",
    val descriptionError: String? = null,
    val sellingPrice: String = "",
    val sellingPriceError: String? = null,
    val costPrice: String = "",
    val costPriceError: String? = null,
    val listPrice: String = "",
    val listPriceError: String? = null,
    val minimumSellingPrice: String = "",
    val minimumSellingPriceError: String? = null,
    val taxRate: String = "16.00",
    val taxRateError: String? = null,
    val initialStock: String = "0",
    val initialStockError: String? = null,
    val reorderLevel: String = "10",
    val reorderLevelError: String? = null,
    val trackInventory: Boolean = true,
    val allowBackorder: Boolean = false,
    val showAdvanced: Boolean = false,
    val trackExpiry: Boolean = false,
    val expiryDate: LocalDate? = null,
    val isWholesaleEnabled: Boolean = false,
    val minimumWholesaleQuantity: String = "1",
    val wholesaleOrderMultiple: String = "1",
    val wholesaleError: String? = null,
    val isFeatured: Boolean = false,
    val variants: List<ProductVariantState> = emptyList(),
    val imageUri: Uri? = null,
    val imageLocalPath: String? = null,
    val imageUris: List<Uri> = emptyList(),
    val imageLocalPaths: List<String> = emptyList(),
    val categories: List<ProductCategoryResponse> = emptyList(),
    val units: List<UnitResponse> = emptyList(),
    val categoriesLoading: Boolean = false,
    val publishMode: PublishMode? = null,
    val isSubmitting: Boolean = false,
    val submitError: String? = null,
    val submitSuccess: Boolean = false,
    val createdProductId: Int? = null,
    val submissionId: Int? = null,
    val hasExistingDraft: Boolean = false,
    val draftLastModified: Instant? = null,
    val duplicateWarning: String? = null,
    val possibleDuplicates: List<DuplicateInfo> = emptyList(),
    val isOffline: Boolean = false,
    val pendingSyncCount: Int = 0,
    /** The start: bootstrap (permissions) loading, and its error and detail. */
    val isInitialLoading: Boolean = true,
    val error: String? = null,
    val errorDetail: String? = null,
    /** The barcode belongs to another product (duplicate check). */
    val isBarcodeDuplicate: Boolean = false,
    /** The brand and the supplier, as typed (the second add-product screen's fields; not sent). */
    val brand: String = "",
    val supplier: String = "",
    /** The wholesale discount in percent, as typed (the second add-product screen; not sent). */
    val wholesaleDiscount: String = "",
    /** A message the screen shows once as a toast, then clears. */
    val toastMessage: String? = null,
    /** The duplicate check of a generated barcode is running. */
    val isDuplicateCheckInProgress: Boolean = false,
) {
    /** publishMode, as the header and the submission notice read it. */
    val productAddPath: PublishMode? get() = publishMode
    val addProductMode: PublishMode? get() = publishMode

    /** The start's error, as the permission body (ModelLabelContent) shows it. */
    val permissionError: String? = error

    /** isWholesaleEnabled, as the draft save reads it. */
    val supportsWholesale: Boolean get() = isWholesaleEnabled
}
