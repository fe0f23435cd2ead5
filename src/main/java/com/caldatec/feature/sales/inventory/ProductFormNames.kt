package com.caldatec.feature.sales.inventory

import com.caldatec.core.network.api.BootstrapData
import com.caldatec.core.network.api.BootstrapResponse
import kotlinx.coroutines.CoroutineScope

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
