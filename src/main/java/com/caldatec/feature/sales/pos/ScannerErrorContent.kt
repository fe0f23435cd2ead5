/*
 * Repeats one bg.d call with the stored retry, manual-entry and dismiss callbacks, ignoring p1.
 * changed goes to s_2.R with its lowest bit set, so 8 becomes 9.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.bg

internal class ScannerErrorContent(
    private val onRetry: () -> Unit,
    private val onManualEntry: () -> Unit,
    private val onDismiss: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        bg.d(onRetry, onManualEntry, onDismiss, p0, s_2.R(changed or 1))
    }
}
