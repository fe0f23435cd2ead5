/*
 * Callback that reports the item's quantity plus one, e.g. 3 becomes 4.
 */
package com.caldatec.feature.sales.pos

class IncrementQuantityAction(
    private val onQuantityChange: (Int) -> Unit,
    private val item: CartItem
) : () -> Unit {

    override fun invoke() {
        onQuantityChange(item.quantity + 1)
    }
}
