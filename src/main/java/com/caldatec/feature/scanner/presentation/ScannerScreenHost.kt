/*
 * Holds the arguments for one call to hg.a and replays that call each time it is invoked with a
 * Composer.
 */
package com.caldatec.feature.scanner.presentation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.hg
import app.pairing.DevicePairing

internal class ScannerScreenHost(
    private val onPaired: (DevicePairing) -> Unit,
    private val onNavigateBack: () -> Unit,
    private val viewModel: ScannerViewModel,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        forceFlags: Int,
    ) {
        // The stored changed flags get their lowest bit set before updateChangedFlags, and
        // defaultFlags passes through as stored.
        hg.a(
            onPaired,
            onNavigateBack,
            viewModel,
            composer,
            updateChangedFlags(changed or 0b1),
            defaultFlags,
        )
    }
}
