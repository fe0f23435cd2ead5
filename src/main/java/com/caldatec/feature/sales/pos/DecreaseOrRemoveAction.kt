/*
 * Lowers a cart item's quantity by one through onQuantityChange, so 3 reports 2, and calls
 * onRemove instead when the quantity is 1 or less.
 */
package com.caldatec.feature.sales.pos

internal class DecreaseOrRemoveAction(
    private val item: CartItem,
    private val onQuantityChange: (Int) -> Unit,
    private val onRemove: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (item.quantity > 1) {
            onQuantityChange(item.quantity - 1)
        } else {
            onRemove()
        }
    }
}
