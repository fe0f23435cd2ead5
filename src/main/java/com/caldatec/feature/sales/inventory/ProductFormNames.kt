package com.caldatec.feature.sales.inventory

import com.caldatec.core.network.api.BootstrapData
import com.caldatec.core.network.api.BootstrapResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.uncheckedCast
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_barcode.tf
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.caldatec.core.network.api.UnitResponse

// The add-product screen's view model, state and variant under the other names its pieces use.

/** ProductFormViewModel, as the add-product pieces (and t2_2's callbacks) name it. */
typealias ProductEditViewModel = ProductFormViewModel
typealias ProductViewModel = ProductFormViewModel
typealias AddProductViewModel = ProductFormViewModel

/** InventoryViewModel, as the products list's retry action (refreshAction) names it. */
typealias ProductListViewModel = InventoryViewModel

/** The draft restore and the draft clear (LoadItemCoroutine.kt, ReloadInventoryCoroutine.kt) as the banner's actions launch them. */
internal fun LoadItemCoroutine(vm: ProductEditViewModel): suspend CoroutineScope.() -> Unit = { vm.loadItem() }
internal fun ReloadInventoryCoroutine(vm: ProductEditViewModel): suspend CoroutineScope.() -> Unit = { vm.reloadInventoryCoroutine() }

/** The discard dialog's draft clear, as DiscardConfirmAction calls it (the form's written dialog does the same). */
internal suspend fun DiscardChangesCoroutine(vm: AddProductViewModel) = vm.reloadInventoryCoroutine()

/** The discard dialog's Keep Editing action, as DiscardDialogContent names it. */
internal typealias DismissDiscardDialogAction = HideDiscardDialogAction

/** The edit screen's save action, as its top bar's save icon (TopBarSaveAction) names it. */
typealias SalesItem = RefreshProductsAction

/** ProductAddState, as the add-product pieces name it. */
typealias ProductFormState = ProductAddState
typealias ProductEditUiState = ProductAddState
typealias ProductFormUiState = ProductAddState

/** ProductVariantState, as the variant pieces name it. */
typealias ProductDraft = ProductVariantState
typealias VariantFormState = ProductVariantState

/** The bootstrap's permission codes, as the permission check reads them. */
internal val BootstrapResponse.permissions: List<String> get() = data.permissions?.permissions ?: emptyList()

/** The bootstrap's role, as the permission check reads it: effective_level is the role code in lower case. */
internal val BootstrapData.relationships: BootstrapRelationships
    get() = BootstrapRelationships(mapOf("effective_level" to permissions?.roleCode?.lowercase()))

internal class BootstrapRelationships(val role: Map<String, Any?>?)

// The form's pickers (type, tax rate, unit, category) and their menus, under the names their post-compiler-form
// pieces call: each name is the piece of the file that bears it.

/** The type picker's menu (TypeSelectorDropdown): one item per (value, label) pair, the value handed on. */
@Suppress("UNCHECKED_CAST")
internal fun TypeOptionsMenuContent(typeOptions: List<n8.j_2>, onSelected: OnItemClickAction, expanded: MutableState<Boolean>) =
    TypeDropdownMenuContent(typeOptions as List<Pair<String, String>>, onSelected, expanded)

/** A type item's label (LabelText of LabelTextContent2.kt). */
internal fun LabelTextContent2(label: String): @Composable () -> Unit = { LabelText(label) }

/** A type item's click: select, close (dropdownItemSelect of DropdownItemSelect.kt). */
internal fun DropdownItemSelect(onSelected: (String) -> Unit, value: String, expanded: MutableState<Boolean>) =
    dropdownItemSelect(onSelected, value, expanded)

/** The tax menu's dismiss: closes it. */
internal typealias TaxDropdownDismiss = DismissDropdownAction

/** The tax picker's menu (TaxDropdownContent): one item per (rate, label) pair. */
@Suppress("UNCHECKED_CAST")
internal fun TaxDropdownMenuItems(taxOptions: List<n8.j_2>, onSelected: (String) -> Unit, expanded: MutableState<Boolean>) =
    TaxMenuItemsContent(taxOptions as List<Pair<String, String>>, onSelected, expanded)

/** A tax item's label, in the menu item colour. */
internal typealias LabelTextContent3 = ColoredTextContent

/** A unit item's label: name (symbol) (unitLabelContent of UnitLabelContent.kt). */
internal fun UnitLabelContent(unit: UnitResponse) = unitLabelContent(unit)

/** A category item's label. */
internal typealias DropdownOptionsContent = OptionLabelContent

/** The SKU row's buttons (SkuActionsContent): regenerate (InventoryActionRef 7) and lock toggle (8). */
internal fun ProductFormViewModel.onRegenerateSku() { InventoryActionRef(this, 7)() }
internal fun ProductFormViewModel.onSkuLockToggle() { InventoryActionRef(this, 8)() }

/** The lock glyph of the SKU (LockIconContent). */
internal fun SkuLockIconContent(state: ProductAddState): @Composable () -> Unit = { LockIconContent(state)() }

internal object ProductFormSingletons {
    /** The regenerate button's glyph (the form holder's REFRESH_ICON slot). */
    val regenerateSkuIcon get() = InventoryFormComposables.inventoryFormLambda12
}

/** A variant's SKU edit (StringUpdateCallback): the variant with the new SKU. */
internal class StringFieldUpdate(private val newVal: String) : (ProductVariantState) -> ProductVariantState {
    override fun invoke(variant: ProductVariantState): ProductVariantState = variant.copy(sku = newVal)
}

/** The permission re-check's state update: the mode (publishMode) and the start's error (error). */
internal fun ProductAddState.copy(addProductMode: PublishMode?, networkError: String? = error): ProductAddState =
    copy(publishMode = addProductMode, error = networkError)

/** The permission body's Retry: checks the permissions again (checkPermissionsCoroutine). */
internal class ErrorActionClick(private val viewModel: ProductEditViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { viewModel.checkPermissionsCoroutine() }
    }
}

internal object InventoryComposableSingletons {
    /** The permission body's Retry label (the form holder's ACTION_3 slot). */
    val actionButtonContent get() = InventoryFormComposables.inventoryFormLambda3
}

internal object InventorySingletons {
    /** The image source dialog's "Replace Set" label (the form holder's ACTION_6 slot). */
    val imagePickerButtonContent: @Composable RowScope.() -> Unit get() = uncheckedCast(InventoryFormComposables.inventoryFormLambda34)
}

/** The image source dialog's "Replace Set": closes the dialog, marks the pick as replacing the set, opens the picker. */
internal class ImageSourcePickerAction(
    private val imagePickerLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
    private val showSourcePicker: MutableState<Boolean>,
    private val replaceExisting: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        tf.f(showSourcePicker, false)
        replaceExisting.value = true
        imagePickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }
}

/** A product found with the barcode (BarcodeDuplicateCheck): DuplicateInfo, name first. */
internal fun DuplicateProductInfo(name: String, id: Int, sku: String?, barcode: String?) = DuplicateInfo(id, name, sku, barcode)

/** The barcode check's state update: the error and the products found (possibleDuplicates). */
internal fun ProductAddState.copy(barcodeError: String?, duplicateInfo: List<DuplicateInfo>): ProductAddState =
    copy(barcodeError = barcodeError, possibleDuplicates = duplicateInfo)

// The variant row (VariantRowContent) under the names it calls. Its eight slots are the form holder's
// variant slots 42-49 in their order: remove icon, "Variant name", "SKU", "Price *" with "KES", "Stock",
// "Min price (optional)" with "KES"; so its price row holds the selling price and the stock, and its
// full-width field the minimum selling price.

/** The form file's slot holder, as the variant row names it. */
internal object InventoryFormKt {
    @JvmField val removeIcon = InventoryFormComposables.inventoryFormLambda42
    @JvmField val nameLabel = InventoryFormComposables.inventoryFormLambda43
    @JvmField val skuLabel = InventoryFormComposables.inventoryFormLambda44
    @JvmField val priceLabel = InventoryFormComposables.inventoryFormLambda45
    @JvmField val pricePrefix = InventoryFormComposables.inventoryFormLambda46
    @JvmField val costPriceLabel = InventoryFormComposables.inventoryFormLambda47
    @JvmField val quantityLabel = InventoryFormComposables.inventoryFormLambda48
    @JvmField val quantityPrefix = InventoryFormComposables.inventoryFormLambda49
}

/** A variant's price, as the variant row reads it. */
internal val ProductVariantState.price: String get() = sellingPrice

/** A variant's minimum selling price, the row's full-width field. */
internal val ProductVariantState.quantity: String get() = minimumSellingPrice

/** A variant's name edit (variantNameChangeHandler). */
internal fun VariantValueChangeHandler(onUpdate: ((ProductVariantState) -> ProductVariantState) -> Unit) =
    variantNameChangeHandler(onUpdate)

/** A variant's SKU edit (StringUpdateCallback), from the row's typed updater. */
internal fun StringUpdateCallback(onUpdate: ((ProductVariantState) -> ProductVariantState) -> Unit) =
    StringUpdateCallback(uncheckedCast<OnItemClickAction>(onUpdate))

/** A variant's price edit: the selling price (FieldUpdateHandler). */
internal typealias PriceChangeHandler = FieldUpdateHandler

/** The row's second price-row field, "Stock": the initial stock (NewValueForwarder). */
internal fun CostPriceChangeHandler(onUpdate: ((ProductVariantState) -> ProductVariantState) -> Unit): (String) -> Unit =
    NewValueForwarder(uncheckedCast(onUpdate))

/** The row's full-width field, "Min price (optional)": the minimum selling price. */
internal class QuantityChangeHandler(
    private val onUpdate: ((ProductVariantState) -> ProductVariantState) -> Unit,
) : (String) -> Unit {
    override fun invoke(newVal: String) { onUpdate { it.copy(minimumSellingPrice = newVal) } }
}
