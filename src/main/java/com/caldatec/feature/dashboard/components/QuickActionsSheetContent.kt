/*
 * Wraps a QuickAction list and a dismiss callback as a (Composer, Int) -> Unit that forwards them
 * to jf.d. The stored changed value gets its lowest bit set before s.R, so 6 becomes 7.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.jf

internal class QuickActionsSheetContent(
    private val quickActions: List<QuickAction>,
    private val onDismiss: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        ignored: Int,
    ) {
        jf.d(
            quickActions,
            onDismiss,
            composer,
            androidx.compose.runtime.s.R(changed or 1),
        )
    }
}
