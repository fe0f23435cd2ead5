/*
 * Opens the price dialog for one cart item by storing that item in the shared dialog state.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState

internal class PriceDialogOpener(
    private val item: CartItem,
    private val showPriceDialog: MutableState<CartItem?>,
) : () -> Unit {
    override fun invoke() {
        showPriceDialog.value = item
    }
}
