/*
 * Closes the price dialog by clearing the item it edits, without touching the cart.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState

class PriceDialogDismiss(
    private val showPriceDialog: MutableState<CartItem?>
) : () -> Unit {
    override fun invoke() {
        showPriceDialog.value = null
    }
}
