/*
 * Wraps an onBack callback and stored change flags as a two-argument function; invoking it
 * forwards onBack and the composer to xe.a.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.xe

class BackHeaderContent(
    private val onBack: () -> Unit,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags argument is ignored; changedFlags gets bit 0x01 set before s_2.R, so
        // 0x04 becomes 0x05.
        xe.a(
            onBack,
            composer,
            androidx.compose.runtime.s_2.R(changedFlags or 0x01),
        )
    }
}
