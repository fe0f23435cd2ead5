/*
 * Resets the price input to the cart item's unit price, rounded half up to two decimals, so 4.5
 * gives "4.50".
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState
import java.math.RoundingMode

class ItemPriceResetAction(
    private val item: CartItem,
    private val priceInput: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        priceInput.value = item.unitPrice.setScale(2, RoundingMode.HALF_UP).toPlainString()
    }
}
