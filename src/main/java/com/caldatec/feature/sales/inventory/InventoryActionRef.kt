/*
 * Packs many inventory, product-form, POS, sales-list and snap-check UI actions into one
 * no-argument function object, so a screen can hand out a callback that carries only an action
 * number and the view model it acts on. invoke switches on which, casts receiver to the view model
 * that branch expects and calls into it, returning Unit on every branch. The number and the
 * receiver must agree: a mismatched pair fails the cast with ClassCastException only when the
 * callback runs. Product-form branches read uiState, write a changed copy through setUiState, and
 * most then restart auto-save. Snap-check branches start coroutines in the view model's
 * viewModelScope.
 */
package com.caldatec.feature.sales.inventory

import androidx.lifecycle.viewModelScope
import com.caldatec.feature.sales.list.SalesListViewModel
import com.caldatec.feature.sales.pos.PosViewModel
import com.caldatec.feature.snapcheck.SnapCheckListViewModel
import com.caldatec.feature.snapcheck.SnapCheckViewModel
import com.caldatec.feature.snapcheck.SnapCheckViewModel2
import com.caldatec.core.network.api.SnapCheckItemVerify
import com.caldatec.feature.snapcheck.approveSnapCheckCoroutine
import com.caldatec.feature.snapcheck.exportReportCoroutine
import com.caldatec.feature.snapcheck.get
import com.caldatec.feature.snapcheck.isNotEmpty
import com.caldatec.feature.snapcheck.keys
import com.caldatec.feature.snapcheck.rejectSnapCheckCoroutine
import com.caldatec.feature.snapcheck.submit
import com.caldatec.feature.snapcheck.verifyItemsCoroutine
import kotlinx.coroutines.launch

// Bound function reference; [which] selects the view-model action run on [receiver].
internal class InventoryActionRef(private val which: Int, private val receiver: Any) : () -> Any {

    /**
     * Lets product-form callers put the view model first; branches 1 to 9 all cast receiver to
     * ProductFormViewModel, but this constructor does not check which.
     */
    constructor(receiver: ProductFormViewModel, which: Int) : this(which, receiver)

    /**
     * Fixes which at 15, the only branch that casts to PosViewModel, so this form always builds
     * the POS reset action.
     */
    constructor(receiver: PosViewModel) : this(15, receiver)

    /**
     * The declared result is Any, but every branch returns Unit; each cast is unchecked, so the
     * number chosen at construction decides which type receiver must have.
     */
    override fun invoke(): Any {
        when (which) {
            // Clears the stocked list, then starts loadInventoryCoroutine in viewModelScope when
            // the list reads empty; invoke returns before loading finishes.
            0 -> {
                val viewModel = receiver as InventoryViewModel
                viewModel.stockedProducts.value = emptyList()
                if (viewModel.stockedProducts.value.isEmpty()) {
                    viewModel.viewModelScope.launch {
                        viewModel.loadInventoryCoroutine()
                    }
                }
                return Unit
            }
            1 -> {
                val viewModel2 = receiver as ProductFormViewModel
                val state2 = viewModel2.uiState
                // Flips trackInventory on a copy of the current state, then restarts auto-save;
                // branches 2, 5 and 6 follow the same pattern for their own flags.
                viewModel2.setUiState(state2.copy(trackInventory = !state2.trackInventory))
                viewModel2.relaunchAutoSave()
                return Unit
            }
            2 -> {
                val viewModel3 = receiver as ProductFormViewModel
                val state3 = viewModel3.uiState
                viewModel3.setUiState(state3.copy(allowBackorder = !state3.allowBackorder))
                viewModel3.relaunchAutoSave()
                return Unit
            }
            3 -> {
                val viewModel4 = receiver as ProductFormViewModel
                val state4 = viewModel4.uiState
                // Only toggles showAdvanced; unlike the flag branches around it, auto-save is not
                // restarted.
                viewModel4.setUiState(state4.copy(showAdvanced = !state4.showAdvanced))
                return Unit
            }
            4 -> {
                val viewModel5 = receiver as ProductFormViewModel
                val state5 = viewModel5.uiState
                // Turning expiry tracking on keeps the stored expiryDate, and turning it off
                // clears it: from trackExpiry = true, the copy gets trackExpiry = false and
                // expiryDate = null.
                viewModel5.setUiState(state5.copy(
                    trackExpiry = !state5.trackExpiry,
                    expiryDate = if (!state5.trackExpiry) state5.expiryDate else null
                ))
                viewModel5.relaunchAutoSave()
                return Unit
            }
            5 -> {
                val viewModel6 = receiver as ProductFormViewModel
                val state6 = viewModel6.uiState
                viewModel6.setUiState(state6.copy(isWholesaleEnabled = !state6.isWholesaleEnabled))
                viewModel6.relaunchAutoSave()
                return Unit
            }
            6 -> {
                val viewModel7 = receiver as ProductFormViewModel
                val state7 = viewModel7.uiState
                viewModel7.setUiState(state7.copy(isFeatured = !state7.isFeatured))
                viewModel7.relaunchAutoSave()
                return Unit
            }
            7 -> {
                val viewModel8 = receiver as ProductFormViewModel
                val name = viewModel8.uiState.name.trim()
                // Takes the first three ASCII letters or digits of the trimmed name and
                // upper-cases them; e.g. the name Blue Mug becomes BlueMug, then Blu, then BLU,
                // giving a SKU such as BLU-48213 from the inclusive range 10000..99999.
                val prefix = name.replace(Regex("[^A-Za-z0-9]"), "").take(3).uppercase()
                // A name with no ASCII letters or digits gives an empty prefix, so sku and
                // skuError stay unchanged, though auto-save is still restarted.
                if (prefix.isNotBlank()) {
                    val state8 = viewModel8.uiState
                    viewModel8.setUiState(state8.copy(sku = "$prefix-${(10000..99999).random()}", skuError = null))
                }
                viewModel8.relaunchAutoSave()
                return Unit
            }
            8 -> {
                val viewModel9 = receiver as ProductFormViewModel
                val state9 = viewModel9.uiState
                // The sku lock toggle here and the barcode lock toggle in branch 9 change only
                // uiState and do not restart auto-save.
                viewModel9.setUiState(state9.copy(skuLocked = !state9.skuLocked))
                return Unit
            }
            9 -> {
                val viewModel10 = receiver as ProductFormViewModel
                val state10 = viewModel10.uiState
                viewModel10.setUiState(state10.copy(barcodeLocked = !state10.barcodeLocked))
                return Unit
            }
            10 -> {
                val viewModel11 = receiver as InventoryViewModel
                // Clears both filters and cancels requestGuard before the forced reload, so the
                // reload starts with search and category already reset.
                viewModel11.searchQuery.value = ""
                viewModel11.selectedCategory.value = null
                viewModel11.requestGuard.cancel()
                viewModel11.loadProducts(forceRefresh = true)
                return Unit
            }
            11 -> {
                (receiver as InventoryViewModel).loadProducts(forceRefresh = true)
                return Unit
            }
            12 -> {
                (receiver as InventoryViewModel).loadProducts(forceRefresh = true)
                return Unit
            }
            13 -> {
                (receiver as InventoryViewModel).loadProducts(forceRefresh = true)
                return Unit
            }
            14 -> {
                val viewModel12 = receiver as SalesListViewModel
                // Calls refresh(false) only when not already loading and canLoadMore is true; a
                // null isLoading counts as not loading because the test is != true.
                if (viewModel12.isLoading.value != true && viewModel12.canLoadMore.value) {
                    viewModel12.refresh(false)
                }
                return Unit
            }
            15 -> {
                val viewModel13 = receiver as PosViewModel
                // Resets discount, total text and payment draft together; formattedTotal is set to
                // the literal text 0.00, not recomputed.
                viewModel13.discountAmount.value = null
                viewModel13.formattedTotal.value = "0.00"
                viewModel13.paymentMethodDraft.value = null
                return Unit
            }
            16 -> {
                val viewModel14 = receiver as SnapCheckViewModel2
                // Branches 16 and 17 differ only in autoClose; neither submits while
                // isSubmitBlocked returns true.
                if (!viewModel14.isSubmitBlocked()) {
                    viewModel14.submit(autoClose = false)
                }
                return Unit
            }
            17 -> {
                val viewModel15 = receiver as SnapCheckViewModel2
                if (!viewModel15.isSubmitBlocked()) {
                    viewModel15.submit(autoClose = true)
                }
                return Unit
            }
            18 -> {
                val viewModel16 = receiver as SnapCheckListViewModel
                viewModel16._storeId.g(1)
                viewModel16.loadSnapChecks()
                return Unit
            }
            19 -> {
                val viewModel17 = receiver as SnapCheckViewModel
                // Copies _response into a local so the null check also covers the id read inside
                // the launched coroutine.
                val response2 = viewModel17._response
                if (response2 != null) {
                    viewModel17.viewModelScope.launch {
                        viewModel17.exportReportCoroutine(response2.id)
                    }
                }
                return Unit
            }
            20 -> {
                val viewModel18 = receiver as SnapCheckViewModel
                // Verification runs only while isReady is false and a _response exists; otherwise
                // the action does nothing.
                if (!viewModel18.isReady) {
                    val response3 = viewModel18._response
                    if (response3 != null) {
                        // Verifies the selected ids when any are selected, otherwise every key in
                        // itemsMap.
                        val ids = if (viewModel18.selectedIds.isNotEmpty()) viewModel18.selectedIds.value else viewModel18.itemsMap.keys.toSet()
                        val items = mutableListOf<SnapCheckItemVerify>()
                        for (id in ids) {
                            // Ids with no entry, or with only whitespace, are skipped rather than
                            // rejected; e.g. entries a = " 12.5 " and b = " " send one item, a
                            // with 12.5.
                            val sVal = viewModel18.itemsMap[id] ?: continue
                            val s1 = sVal.trim()
                            if (s1.isEmpty()) continue
                            val parsed = s1.toDoubleOrNull()
                            // The first bad value ends the whole action with a message through
                            // setSearchQuery, and nothing is sent, not even ids that already
                            // parsed; accepted values run from 0.0 to 999999.0 inclusive.
                            if (parsed == null) {
                                viewModel18.setSearchQuery("Invalid quantity format entered.")
                                return Unit
                            }
                            if (parsed < 0.0) {
                                viewModel18.setSearchQuery("Actual quantity cannot be negative.")
                                return Unit
                            }
                            if (parsed > 999999.0) {
                                viewModel18.setSearchQuery("An entered quantity is unusually large.")
                                return Unit
                            }
                            // Each item carries its _history value, falling back to an empty
                            // string when the id has no entry.
                            val safeHistoryKey = viewModel18._history.value[id] ?: ""
                            items.add(SnapCheckItemVerify(id, parsed, safeHistoryKey))
                        }
                        // If every id was skipped, the user is asked to enter a quantity instead
                        // of an empty list being sent.
                        if (items.isEmpty()) {
                            viewModel18.setSearchQuery("Enter actual quantities for at least one item to verify.")
                        } else {
                            viewModel18.viewModelScope.launch {
                                viewModel18.verifyItemsCoroutine(response3.id, items)
                            }
                        }
                    }
                }
                return Unit
            }
            21 -> {
                (receiver as SnapCheckViewModel).setDiscardDialogVisible(true)
                return Unit
            }
            22 -> {
                (receiver as SnapCheckViewModel).setDiscardDialogVisible(true)
                return Unit
            }
            23 -> {
                val viewModel19 = receiver as SnapCheckViewModel
                // Approval has the same isReady and _response guard as verification and launches
                // with the response id.
                if (!viewModel19.isReady) {
                    val response4 = viewModel19._response
                    if (response4 != null) {
                        viewModel19.viewModelScope.launch {
                            viewModel19.approveSnapCheckCoroutine(response4.id)
                        }
                    }
                }
                return Unit
            }
            24 -> {
                (receiver as SnapCheckViewModel).submit()
                return Unit
            }
            25 -> {
                val viewModel20 = receiver as SnapCheckViewModel
                // Hides the discard dialog and clears note; the else branch does the same.
                viewModel20.setDiscardDialogVisible(false)
                viewModel20.note.value = ""
                return Unit
            }
            26 -> {
                val viewModel21 = receiver as SnapCheckViewModel
                if (!viewModel21.isReady) {
                    val response5 = viewModel21._response
                    if (response5 != null) {
                        // The reason is trimmed before both the emptiness check and the send, so a
                        // whitespace-only note is refused and outer spaces are not sent.
                        val noteTrimmed = viewModel21.note.value.trim()
                        if (noteTrimmed.isEmpty()) {
                            viewModel21.setSearchQuery("Please provide a rejection reason.")
                        } else {
                            viewModel21.viewModelScope.launch {
                                viewModel21.rejectSnapCheckCoroutine(response5.id, noteTrimmed)
                            }
                        }
                    }
                }
                return Unit
            }
            else -> {
                // Reached by every which outside 0..26, so any unknown number is run as this
                // SnapCheckViewModel action.
                val viewModel22 = receiver as SnapCheckViewModel
                viewModel22.setDiscardDialogVisible(false)
                viewModel22.note.value = ""
                return Unit
            }
        }
    }
}
