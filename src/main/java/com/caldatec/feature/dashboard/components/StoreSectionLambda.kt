/*
 * Stores a Modifier and two flag values so mf.a can be called again with them; the Int passed to
 * invoke is never read.
 */
package com.caldatec.feature.dashboard.components

import com.google.android.gms.internal.mlkit_vision_barcode.mf
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Re-runs [mf.a] with the captured arguments when its scope recomposes. */
class StoreSectionLambda(
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        unused: Int,
    ) {
        // changed or 1 sets bit 0, so 0x04 becomes 0x05, before updateChangedFlags; defaultFlags
        // is passed as captured.
        mf.a(modifier, composer, updateChangedFlags(changed or 1), defaultFlags)
    }
}
