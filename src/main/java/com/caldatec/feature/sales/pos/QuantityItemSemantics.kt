/*
 * Fills a semantics receiver with the same quantity > 1 split that DecreaseOrRemoveAction uses:
 * u_2.d gets "Decrease quantity" or "Remove item", then u_2.e gets 0.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.u_2

internal class QuantityItemSemantics(private val item: CartItem) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        u_2.d(
            receiver,
            if (item.quantity > 1) "Decrease quantity" else "Remove item"
        )
        u_2.e(receiver, 0)
    }
}
