/*
 * Captures a cart item, currency symbol and three callbacks, and forwards them with the composer
 * to cg.d each time it is invoked.
 */
package com.caldatec.feature.sales.pos

import com.google.android.gms.internal.mlkit_vision_barcode.cg

class CartItemRowContent(
    private val item: CartItem,
    private val currencySymbol: String,
    private val onQuantityChange: (Int) -> Unit,
    private val onRemove: () -> Unit,
    private val onEditPrice: () -> Unit,
    private val changed: Int
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // The stored changed field, not the invoke parameter, goes to s_2.R with its lowest bit
        // forced on; for example, a stored 6 becomes 7.
        cg.d(
            item, currencySymbol, onQuantityChange, onRemove, onEditPrice, composer,
            androidx.compose.runtime.s_2.R(this.changed or 1)
        )
    }
}
