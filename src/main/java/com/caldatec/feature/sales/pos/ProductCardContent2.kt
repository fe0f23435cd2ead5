/*
 * Composable lambda that forwards the captured product, currency symbol, variant count, add
 * callback, long-press callback and defaultBits to cg.l. It ignores the int it receives and passes
 * changedFlags with bit 1 set through s_2.R.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.cg
import kotlin.jvm.internal.Lambda

class ProductCardContent2(
    private val product: ProductItem,
    private val currencySymbol: String,
    private val variantCount: Int,
    private val onAddToCart: () -> Unit,
    private val onLongPress: () -> Unit,
    private val changedFlags: Int,
    private val defaultBits: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        cg.l(product, currencySymbol, variantCount, onAddToCart, onLongPress, composer, androidx.compose.runtime.s_2.R(changedFlags or 1), defaultBits)
    }
}
