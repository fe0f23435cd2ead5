/*
 * Re-calls cg.f with the captured item, currency symbol and callbacks and the invoking Composer,
 * after setting the lowest bit of the stored changed flags, so 6 becomes 7 while 7 stays 7.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.cg
import java.math.BigDecimal

class PriceDialogWrapper(
    private val item: CartItem,
    private val currencySymbol: String,
    private val onPriceSet: (BigDecimal) -> Unit,
    private val onDismiss: () -> Unit,
    private val changed: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        cg.f(item, currencySymbol, onPriceSet, onDismiss, p1 as Composer, androidx.compose.runtime.s_2.R(changed or 1))
    }
}
