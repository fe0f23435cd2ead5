/*
 * Column-scoped composable lambda that reads the view model's lastSale. When lastSale is not null,
 * it passes that value to cg.m together with the currency symbol, a ProductSheetConfirmAction for
 * the value and a DismissProductSheetAction. A null lastSale emits nothing.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.google.android.gms.internal.mlkit_vision_barcode.cg
import kotlin.jvm.internal.Lambda

class ProductSheetContent(
    private val viewModel: PosViewModel,
) : Lambda<Unit>(3), (androidx.compose.foundation.layout.ColumnScope, Composer, Int) -> Unit {
    override fun invoke(receiver: androidx.compose.foundation.layout.ColumnScope, composer: Composer, temp: Int) {
        if ((temp and 0x51) == 16 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            // lastSale is read once, so cg.m and ProductSheetConfirmAction receive the same value
            // even if the state changes afterwards.
            val product = viewModel.lastSale.value
            if (product != null) {
                cg.m(
                    product, viewModel.currencySymbol(),
                    ProductSheetConfirmAction(viewModel, product),
                    DismissProductSheetAction(viewModel), composer, 0)
            }
        }
    }
}
