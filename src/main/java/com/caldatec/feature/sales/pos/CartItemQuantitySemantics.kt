/*
 * Gives a cart item's semantics node the content description of its current quantity, so a
 * quantity of 3 becomes "Quantity: 3".
 */
package com.caldatec.feature.sales.pos

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class CartItemQuantitySemantics(
    private val item: CartItem,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Quantity: ${item.quantity}"
    }
}
