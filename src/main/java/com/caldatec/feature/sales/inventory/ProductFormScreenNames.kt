package com.caldatec.feature.sales.inventory

import android.net.Uri
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.uncheckedCast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.caldatec.core.common.ApiResult
import com.caldatec.core.network.api.ProductCategoryResponse
import java.util.UUID
import kotlin.random.Random
import kotlinx.coroutines.launch

// The second add-product screen (ProductFormScreen of ProductFormScreenContent.2.kt) names the add-product view
// model's state and handlers in its own words; each name here is the one thing it stands for in ProductFormViewModel
// and ProductAddState.

/**
 * The form state as a State for `by`: the view model's state is snapshot state, so reading uiState in the
 * composable already subscribes to it; this hands the value read on.
 */
@Composable
internal fun ProductAddState.collectAsState(): State<ProductAddState> = rememberUpdatedState(this)

/** The submit mode, as the screen's submit label names it (PUBLISH is DIRECT_PUBLISH). */
typealias PublishAction = PublishMode

internal val ProductAddState.publishAction: PublishMode? get() = publishMode

/** The submission runs (isSubmitting), ended well (submitSuccess), or its error (submitError). */
internal val ProductAddState.isSaving: Boolean get() = isSubmitting
internal val ProductAddState.isSaved: Boolean get() = submitSuccess
internal val ProductAddState.errorMessage: String? get() = submitError

/** The images as (uri, local copy) pairs, as onImagesSelected takes them; the cover is the first (imageUri). */
internal val ProductAddState.images: List<Pair<Uri, String>> get() = imageUris.zip(imageLocalPaths)
internal val ProductAddState.coverImage: Uri? get() = imageUri

internal val ProductAddState.selectedCategoryName: String get() = categoryName

/** The chosen unit (the state keeps its symbol, or its name when it has none) by its id; null until units load. */
internal val ProductAddState.unitId: Int? get() = units.firstOrNull { (it.symbol ?: it.name) == unit }?.id

/** The SKU is made on the device at once (onRegenerateSku); no request runs. */
internal val ProductAddState.isGeneratingSku: Boolean get() = false

/** The barcode's message (a duplicate, or not digits only), shown under the barcode row. */
internal val ProductAddState.barcodeWarning: String? get() = barcodeError

/** The barcode the duplicate check found on another product, until the owner keeps or drops it. */
internal val ProductAddState.pendingDuplicateCode: String? get() = barcode.takeIf { isBarcodeDuplicate }

/** The selling price; the sale price is the lowest price a sale may go down to (minimum selling price). */
internal val ProductAddState.price: String get() = sellingPrice
internal val ProductAddState.priceError: String? get() = sellingPriceError
internal val ProductAddState.salePrice: String get() = minimumSellingPrice
internal val ProductAddState.salePriceError: String? get() = minimumSellingPriceError

internal val ProductAddState.stockQuantity: String get() = initialStock
internal val ProductAddState.lowStockThreshold: String get() = reorderLevel
internal val ProductAddState.showAdvancedOptions: Boolean get() = showAdvanced
internal val ProductAddState.wholesaleEnabled: Boolean get() = isWholesaleEnabled
internal val ProductAddState.wholesaleMinQuantity: String get() = minimumWholesaleQuantity

/** Anything typed, picked or switched on the form (what loading, checks and the submission set does not count). */
internal fun ProductAddState.hasAnyInput(): Boolean {
    val fresh = ProductAddState()
    return copy(
        nameError = null, skuError = null, barcodeError = null, descriptionError = null, sellingPriceError = null,
        costPriceError = null, listPriceError = null, minimumSellingPriceError = null, taxRateError = null,
        initialStockError = null, reorderLevelError = null, wholesaleError = null, categories = fresh.categories,
        units = fresh.units, categoriesLoading = false, publishMode = null, isSubmitting = false, submitError = null,
        submitSuccess = false, createdProductId = null, submissionId = null, hasExistingDraft = false,
        draftLastModified = null, duplicateWarning = null, possibleDuplicates = fresh.possibleDuplicates,
        isOffline = false, pendingSyncCount = 0, isInitialLoading = fresh.isInitialLoading, error = null,
        errorDetail = null, isBarcodeDuplicate = false, toastMessage = null, isDuplicateCheckInProgress = false,
    ) != fresh
}

// The handlers: the form's own (InventoryCallbackAdapter's kinds, InventoryActionRef's toggles, t2_2's field
// handlers), the submit of the form's button (ProductFormValidator) and the few the form had no counterpart for.

internal fun ProductFormViewModel.saveProduct() = ProductFormValidator(this)()

internal fun ProductFormViewModel.onNameChange(value: String) { InventoryCallbackAdapter(this, 1)(value) }
internal fun ProductFormViewModel.onSkuChange(value: String) { InventoryCallbackAdapter(this, 4)(value) }
internal fun ProductFormViewModel.onBarcodeChange(value: String) { InventoryCallbackAdapter(this, 5)(value) }
internal fun ProductFormViewModel.onPriceChange(value: String) { InventoryCallbackAdapter(this, 6)(value) }
internal fun ProductFormViewModel.onCostPriceChange(value: String) { InventoryCallbackAdapter(this, 7)(value) }
internal fun ProductFormViewModel.onSalePriceChange(value: String) = onMinimumSellingPriceChange(value)
internal fun ProductFormViewModel.onStockQuantityChange(value: String) = onInitialStockChange(value)
internal fun ProductFormViewModel.onLowStockThresholdChange(value: String) = onReorderLevelChange(value)
internal fun ProductFormViewModel.onWholesaleMinQuantityChange(value: String) = onMinWholesaleQtyChange(value)

/** Removes the image at [index] (removeImageAt). */
internal fun ProductFormViewModel.removeImage(index: Int) { InventoryCallbackAdapter(this, 0)(index) }

/** The category picked (the form keeps its id and name). */
internal fun ProductFormViewModel.onCategoryChange(category: ProductCategoryResponse) =
    ProductNameSelectHandler(uiState, this)(category.name)

/** The unit picked by id (the form keeps its symbol, or its name). */
internal fun ProductFormViewModel.onUnitChange(id: Int) {
    uiState.units.firstOrNull { it.id == id }?.let { InventoryCallbackAdapter(this, 2)(it.symbol ?: it.name) }
}

internal fun ProductFormViewModel.generateSku() = onRegenerateSku()

internal fun ProductFormViewModel.toggleAdvancedOptions() { InventoryActionRef(this, 3)() }

/** The form's switches hold a toggle each: a new value that differs flips it. */
internal fun ProductFormViewModel.setTrackInventory(enabled: Boolean) { if (enabled != uiState.trackInventory) InventoryActionRef(this, 1)() }
internal fun ProductFormViewModel.setAllowBackorder(enabled: Boolean) { if (enabled != uiState.allowBackorder) InventoryActionRef(this, 2)() }
internal fun ProductFormViewModel.setTrackExpiry(enabled: Boolean) { if (enabled != uiState.trackExpiry) InventoryActionRef(this, 4)() }
internal fun ProductFormViewModel.setWholesaleEnabled(enabled: Boolean) { if (enabled != uiState.isWholesaleEnabled) InventoryActionRef(this, 5)() }
internal fun ProductFormViewModel.setFeatured(enabled: Boolean) { if (enabled != uiState.isFeatured) InventoryActionRef(this, 6)() }

internal fun ProductFormViewModel.onBrandChange(value: String) = edit { it.copy(brand = value) }
internal fun ProductFormViewModel.onSupplierChange(value: String) = edit { it.copy(supplier = value) }
internal fun ProductFormViewModel.onWholesaleDiscountChange(value: String) = edit { it.copy(wholesaleDiscount = value) }

internal fun ProductFormViewModel.addVariant() = edit { it.copy(variants = it.variants + ProductVariantState(UUID.randomUUID().toString())) }

/** The variant with this id becomes [variant] (the row hands on the edited variant). */
internal fun ProductFormViewModel.editVariant(variant: ProductVariantState) =
    edit { s -> s.copy(variants = s.variants.map { if (it.id == variant.id) variant else it }) }

internal fun ProductFormViewModel.removeVariant(variant: ProductVariantState) =
    edit { s -> s.copy(variants = s.variants.filter { it.id != variant.id }) }

internal fun ProductFormViewModel.showToast(message: String) = setUiState(uiState.copy(toastMessage = message))
internal fun ProductFormViewModel.clearToast() = setUiState(uiState.copy(toastMessage = null))

/** Drops the barcode that another product holds. */
internal fun ProductFormViewModel.dismissBarcodePendingDuplicate() =
    edit { it.copy(barcode = "", barcodeError = null, isBarcodeDuplicate = false) }

/** Keeps the barcode that another product holds (its message stays as a warning). */
internal fun ProductFormViewModel.acceptPendingDuplicateBarcode() = setUiState(uiState.copy(isBarcodeDuplicate = false))

/**
 * A new in-store EAN-13 (prefix 2, for numbers a shop gives its own goods; last digit the check digit), checked
 * against the products like a scanned one.
 */
internal fun ProductFormViewModel.generateBarcode() {
    val digits = "2" + (1..11).joinToString("") { Random.nextInt(10).toString() }
    val sum = digits.mapIndexed { i, c -> (c - '0') * if (i % 2 == 0) 1 else 3 }.sum()
    val code = digits + (10 - sum % 10) % 10
    edit { it.copy(barcode = code, barcodeError = null, isBarcodeDuplicate = false, isDuplicateCheckInProgress = true) }
    viewModelScope.launch {
        val result = inventoryRepository.checkBarcodeDuplicate(code, null)
        val found = (result as? ApiResult.Success)?.data
        val current = uiState.copy(isDuplicateCheckInProgress = false)
        setUiState(
            if (found?.isDuplicate == true && current.barcode == code) {
                val productName = found.existingProduct?.name
                current.copy(
                    barcodeError = if (productName.isNullOrBlank()) "This barcode is already assigned to another product." else "This barcode is already assigned to \"$productName\".",
                    isBarcodeDuplicate = true,
                )
            } else {
                current
            },
        )
    }
}

/** The screen's top bar: back, the "Add Product" title, and save (a spinner while saving; off during a barcode check). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun FormTopBarProduct(onBack: () -> Unit, onSave: () -> Unit, isSaving: Boolean, isDuplicateCheckInProgress: Boolean) {
    TopAppBar(
        title = uncheckedCast(InventoryFormComposables.inventoryFormLambda1),
        navigationIcon = { TopBarContent(onBack) },
        actions = {
            if (isSaving) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
            } else {
                IconButton(onClick = onSave, enabled = !isDuplicateCheckInProgress, content = uncheckedCast(InventoryItemComposables.inventoryItemLambda3))
            }
        },
    )
}

/** Leaving a form with input: "Discard Changes?" with Discard and Keep Editing (the form's discard dialog texts). */
@Composable
internal fun ReturnConfirmationDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = uncheckedCast(InventoryFormComposables.inventoryFormLambda6),
        text = uncheckedCast(InventoryFormComposables.inventoryFormLambda7),
        confirmButton = { TextButton(onClick = onConfirm, content = uncheckedCast(InventoryFormComposables.inventoryFormLambda4)) },
        dismissButton = { TextButton(onClick = onDismiss, content = uncheckedCast(InventoryFormComposables.inventoryFormLambda5)) },
    )
}

/** Another product holds [barcode]: keep it anyway, or drop it. */
@Composable
internal fun DuplicateBarcodeDialog(barcode: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Duplicate Barcode") },
        text = { Text("The barcode $barcode is already assigned to another product. Use it anyway?") },
        confirmButton = { TextButton(onClick = onConfirm) { Text("Use Anyway") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Remove") } },
    )
}
