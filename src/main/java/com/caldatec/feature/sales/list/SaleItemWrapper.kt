/*
 * Passes the stored sale, onClick and changed, with its lowest bit set through s_2.R, to ag.b, and
 * ignores the composerChanged it receives.
 */
package com.caldatec.feature.sales.list

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.ag
import com.caldatec.core.network.api.SaleResponse

internal class SaleItemWrapper(
    val sale: SaleResponse,
    val onClick: () -> Unit,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, composerChanged: Int) {
        ag.b(
            sale,
            onClick,
            composer,
            androidx.compose.runtime.s_2.R(changed or 0x1)
        )
    }
}
