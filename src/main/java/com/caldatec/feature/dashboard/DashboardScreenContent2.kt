/*
 * Wraps a composable call as a (Composer, Int) function: each call passes onBack, viewModel, the
 * composer and defaultFlags to we.a, with the stored changed value plus bit 1 run through
 * updateChangedFlags; the incoming changedFlags is ignored.
 */
package com.caldatec.feature.dashboard

import com.google.android.gms.internal.mlkit_vision_barcode.we
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class DashboardScreenContent2(
    private val onBack: () -> Unit,
    private val viewModel: DashboardViewModel,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Any {
    override fun invoke(composer: Composer, changedFlags: Int): Any {
        we.a(onBack, viewModel, composer, updateChangedFlags(changed or 1), defaultFlags)
        return Unit
    }
}
