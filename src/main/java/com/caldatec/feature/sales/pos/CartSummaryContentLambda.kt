/*
 * Captures an item count, formatted total, currency symbol, checkout callback and modifier. Each
 * call with a Composer passes them all to cg.b, along with the captured changed and default flags.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.cg

class CartSummaryContentLambda(
    private val itemCount: Int,
    private val totalAmount: String,
    private val currencySymbol: String,
    private val onCheckout: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, num: Int) {
        // The lowest bit of the captured changed value is set before updateChangedFlags adjusts
        // it.
        cg.b(itemCount, totalAmount, currencySymbol, onCheckout, modifier, composer, updateChangedFlags(changed or 1), default)
    }
}
