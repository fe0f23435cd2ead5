/*
 * Builds the handler for a picked product: it adds the product through the view model, resets
 * checkout, then drops search focus in both the state flag and the focus manager.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

private fun productSelectHandler(
    viewModel: SalesViewModel,
    focusManager: FocusManager,
    isSearchFocused: MutableState<Boolean>,
): (Product) -> Unit {
    return { product ->
        viewModel.addProduct(product)
        viewModel.resetCheckout()
        isSearchFocused.value = false
        focusManager.clearFocus(force = true)
    }
}
