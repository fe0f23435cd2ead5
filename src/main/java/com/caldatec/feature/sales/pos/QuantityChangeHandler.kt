/*
 * Applies a quantity set for a cart line. Zero or less removes every cart entry matching the
 * product. A value above a positive stock sets an error and changes nothing. Otherwise, the
 * matching entry gets the new quantity and a total of unit price times quantity, and the draft is
 * saved.
 */
package com.caldatec.feature.sales.pos

import java.math.BigDecimal

internal class QuantityChangeHandler(
    private val viewModel: PosViewModel,
    private val item: CartItem,
) : (Int) -> Unit {
    override fun invoke(newQty: Int) {
        val product = item.product
        val cart = viewModel.cart
        if (newQty <= 0) {
            cart.removeAll(ProductMatchPredicate(product))
            viewModel.saveDraft()
            return
        }
        // A stock of 0 or less skips this check, so any quantity is accepted; stock 5 with newQty
        // 7 gives the error and no save.
        if (newQty > product.stock && product.stock > 0) {
            viewModel.setErrorMessage("Cannot set quantity to $newQty — only ${product.stock} available for ${product.name}")
            return
        }
        // Matching needs both product id and variant id; if no line matches, nothing changes but
        // saveDraft still runs.
        val matchingIndex = cart.indexOfFirst { it.product.id == product.id && it.product.variantId == product.variantId }
        if (matchingIndex != -1) {
            val existing = cart[matchingIndex]
            cart[matchingIndex] = existing.copy(
                quantity = newQty,
                total = existing.unitPrice * BigDecimal(newQty),
            )
        }
        viewModel.saveDraft()
    }
}
