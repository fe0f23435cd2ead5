/*
 * Calls lg.a again with the captured screen arguments snapCheckId, onBack, onAskAssistant and
 * viewModel, together with changed and default.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.lg

class SnapCheckScreenEntry(
    private val snapCheckId: Int,
    private val onBack: () -> Unit,
    private val onAskAssistant: (Int) -> Unit,
    private val viewModel: SnapCheckViewModel,
    private val changed: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // The lowest bit of changed is set before it goes to s_2.R; the incoming p2 is not used.
        val currentComposer = androidx.compose.runtime.s_2.R(changed or 1)
        lg.a(
            snapCheckId,
            onBack,
            onAskAssistant,
            viewModel,
            p1,
            currentComposer,
            default
        )
    }
}
