/*
 * Applies a price chosen in the price dialog to the matching cart line, then closes the dialog.
 * The line is the first whose product id and variant id both equal the dialog item's; if none
 * matches, the cart is neither changed nor saved.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState
import java.math.BigDecimal

class PriceSetHandler(
    private val viewModel: SalesViewModel,
    private val showPriceDialog: MutableState<CartItem?>
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val newPrice = p1 as BigDecimal
        // The dialog state must still hold an item here; null throws.
        val item = showPriceDialog.value!!
        val productId = item.product.id
        val variantId = item.product.variantId
        val cart = viewModel.cart
        val index = cart.indexOfFirst { it.product.id == productId && it.product.variantId == variantId }
        if (index >= 0) {
            val old = cart[index]
            // A missing or unparseable floor price disables the clamp.
            val floorPrice = old.product.floorPrice?.toBigDecimalOrNull()
            // A price below the floor price is raised to the floor price
            val clampedPrice = if (floorPrice != null && newPrice < floorPrice) {
                viewModel.errorMessage.value = "Price cannot go below floor price (${viewModel.currencyCode.value} ${floorPrice.toPlainString()})"
                floorPrice
            } else {
                newPrice
            }
            // E.g. floor 5.00, entered 4.50, quantity 3: unit price becomes 5.00 and total 15.00.
            val newTotal = clampedPrice.multiply(BigDecimal(old.quantity))
            cart[index] = old.copy(unitPrice = clampedPrice, total = newTotal)
            viewModel.saveCart()
        }
        showPriceDialog.value = null
    }
}
