/*
 * Calls cg.g with the stored count and with the stored changed flags after setting their lowest
 * bit and passing them through updateChangedFlags.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.cg

internal class CountIndicatorContent(
    private val count: Int,
    private val `$changed`: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, `$force`: Int) {
        cg.g(
            count,
            updateChangedFlags(`$changed` or 0x00000001),
            composer
        )
    }
}
