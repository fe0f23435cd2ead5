/*
 * Calls fg.b with the captured receipt click callback, back callback and view model, plus the
 * composer it is given. The incoming changed value is ignored; changedFlags goes through s_2.R
 * with its lowest bit set, and defaultFlags passes through unchanged.
 */
package com.caldatec.feature.sales.receipts

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.fg

class ReceiptsScreenContentLambda(
    private val onReceiptClick: Function1<*, *>,
    private val onBack: Function0<*>,
    private val viewModel: ReceiptsViewModel,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        fg.b(
            onReceiptClick,
            onBack,
            viewModel,
            composer,

            androidx.compose.runtime.s_2.R(changedFlags or 1),
            defaultFlags
        )
    }
}
