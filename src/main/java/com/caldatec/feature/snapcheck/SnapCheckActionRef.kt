package com.caldatec.feature.snapcheck

import androidx.lifecycle.viewModelScope
import com.caldatec.core.network.api.SnapCheckItemVerify
import kotlinx.coroutines.launch

/**
 * InventoryActionRef's snapcheck branches (16 to 27 and its fallback), the bound view-model actions of the snapcheck
 * screens that R8 merged into one class with inventory, sales and POS actions. They are built here, where the
 * snapcheck screens need them, as t2_2App.kt does for t2_2; the original class keeps the same branches.
 */
internal class SnapCheckActionRef(private val which: Int, private val receiver: Any) : () -> Any {
    override fun invoke(): Any {
        when (which) {
            16 -> {
                val viewModel14 = receiver as SnapCheckViewModel2
                // Actions 16 and 17 differ only in autoClose. Neither does anything while submit
                // is blocked.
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
                val response2 = viewModel17._response
                // Without a loaded response, nothing is exported.
                if (response2 != null) {
                    viewModel17.viewModelScope.launch {
                        viewModel17.exportReportCoroutine(response2.id)
                    }
                }
                return Unit
            }
            20 -> {
                val viewModel18 = receiver as SnapCheckViewModel
                // Verification runs only when isReady is false and a response is loaded. Otherwise
                // the action does nothing.
                if (!viewModel18.isReady) {
                    val response3 = viewModel18._response
                    if (response3 != null) {
                        // With no selection, every item in itemsMap is checked.
                        val ids = if (viewModel18.selectedIds.isNotEmpty()) viewModel18.selectedIds.value else viewModel18.itemsMap.keys.toSet()
                        val items = mutableListOf<SnapCheckItemVerify>()
                        for (id in ids) {
                            // Items with a missing or blank quantity are skipped, not rejected.
                            val sVal = viewModel18.itemsMap[id] ?: continue
                            val s1 = sVal.trim()
                            if (s1.isEmpty()) continue
                            // The first bad value stops the whole batch, shows a message and sends
                            // nothing. Accepted quantities run from 0 to 999999 inclusive. For
                            // example, "1e6" parses to 1000000 and is refused.
                            val parsed = s1.toDoubleOrNull()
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
                            // Items with no history entry are sent with an empty key.
                            val safeHistoryKey = viewModel18._history.value[id] ?: ""
                            items.add(SnapCheckItemVerify(id, parsed, safeHistoryKey))
                        }
                        // If every quantity was blank, a message is shown instead of an empty
                        // request.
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
                // Action 25 and the fallback both hide the dialog and clear the note.
                viewModel20.setDiscardDialogVisible(false)
                viewModel20.note.value = ""
                return Unit
            }
            26 -> {
                val viewModel21 = receiver as SnapCheckViewModel
                if (!viewModel21.isReady) {
                    val response5 = viewModel21._response
                    if (response5 != null) {
                        // Rejection needs a non-empty note after trimming, and the trimmed text is
                        // what gets sent.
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
                val viewModel22 = receiver as SnapCheckViewModel
                viewModel22.setDiscardDialogVisible(false)
                viewModel22.note.value = ""
                return Unit
            }
        }
    }
}
