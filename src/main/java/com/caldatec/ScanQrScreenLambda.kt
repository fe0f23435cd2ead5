/*
 * Holds an approval state, three callbacks and a changed-flags value, and passes them all to rd.a
 * each time it is invoked as a (Composer, Int) function.
 */
package com.caldatec

import com.google.android.gms.internal.mlkit_vision_barcode.rd
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class ScanQrScreenLambda(
    private val state: DesktopLoginApprovalState,
    private val onScanQr: (String) -> Unit,
    private val onClear: () -> Unit,
    private val onBack: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * Ignores its Int argument; the stored flags, with the lowest bit set, go through
     * updateChangedFlags instead.
     */
    override operator fun invoke(composer: Composer, @Suppress("UNUSED_PARAMETER") unused: Int) =
        rd.a(
            state,
            onScanQr,
            onClear,
            onBack,
            composer,
            updateChangedFlags(changed or 1)
        )
}
