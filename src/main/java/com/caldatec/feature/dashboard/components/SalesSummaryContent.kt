/*
 * Holds sales, currencySymbol, a modifier and two flag values so that invoke can pass them to cf.a
 * with whatever Composer it receives. The Int argument of invoke is not read.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.cf
import com.caldatec.feature.dashboard.SalesItem

internal class SalesSummaryContent(
    private val sales: List<SalesItem>,
    private val currencySymbol: String,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultFlags: Int,
) :
    (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        ignored: Int,
    ) {
        // changed gets its lowest bit set before s.R, so 0 becomes 1, while defaultFlags is passed
        // on unchanged.
        cf.a(sales, currencySymbol, modifier,
            composer, androidx.compose.runtime.s.R(changed or 1), defaultFlags)
    }
}
