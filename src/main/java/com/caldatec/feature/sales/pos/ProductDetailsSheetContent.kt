/*
 * Adapts the product details sheet into a (Composer, Int) -> Unit. It passes the product, currency
 * symbol, add-to-cart and dismiss callbacks, composer and flags straight to cg.m, in that order.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.cg

internal class ProductDetailsSheetContent(
    private val changed: Int,
    private val product: Product,
    private val currencySymbol: String,
    private val onAddToCart: () -> Unit,
    private val onDismiss: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        cg.m(
            product,
            currencySymbol,
            onAddToCart,
            onDismiss,
            composer,
            flags,
        )
    }
}
