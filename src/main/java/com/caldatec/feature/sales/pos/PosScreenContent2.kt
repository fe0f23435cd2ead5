/*
 * Holds the callbacks, SalesViewModel and flags so that cg.j can be called again with the same
 * values. p1 is ignored, changed is passed with its lowest bit set (2 becomes 3), and defaultFlags
 * is passed unchanged.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.cg

internal class PosScreenContent2(
    private val onBack: () -> Unit,
    private val onSaleComplete: () -> Unit,
    private val onAskAssistant: (String) -> Unit,
    private val viewModel: SalesViewModel,
    private val changed: Int,
    private val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p0: Composer?,
        p1: Int
    ) {
        cg.j(
            onBack,
            onSaleComplete,
            onAskAssistant,
            viewModel,
            p0,
            s_2.R(changed or 1),
            defaultFlags
        )
    }
}
