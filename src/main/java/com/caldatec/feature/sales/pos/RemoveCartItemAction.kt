/*
 * Removes every cart entry that ProductMatchPredicate accepts for this item's product, then saves
 * the draft. QuantityChangeHandler runs the same removal for quantities of zero or less.
 */
package com.caldatec.feature.sales.pos

internal class RemoveCartItemAction(
    private val viewModel: PosViewModel,
    private val item: CartItem,
) : () -> Unit {
    override fun invoke() {
        val product = item.product
        val cart = viewModel.cart
        cart.removeAll(ProductMatchPredicate(product))
        viewModel.saveDraft()
    }
}
