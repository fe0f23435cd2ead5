/*
 * Calls rd.a again with the approval state and the scan, clear and back callbacks it holds. The
 * Composer flags given to invoke are ignored, and the stored changed value is passed on with bit 0
 * set.
 */
package com.caldatec

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.rd

class DesktopLoginScanContent(
    private val state: DesktopLoginApprovalState,
    private val onScanQr: (String) -> Unit,
    private val onClear: () -> Unit,
    private val onBack: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        rd.a(
            state,
            onScanQr,
            onClear,
            onBack,
            composer,
            s_2.R(changed or 1),
        )
    }
}
