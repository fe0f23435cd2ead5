/*
 * Builds the scrollable body of the pairing screen from PairingUiState and shows one of three
 * views. A paired view appears when a device is paired, a code view when a pairing code exists,
 * and otherwise a device-id field, a transport choice and a generate button. Whichever view is
 * shown, an error card follows it when error is non-null. User actions become small action objects
 * that call back into the view model or into onPaired.
 */
package com.caldatec.feature.scanner.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.hg
import com.caldatec.core.ui.theme.AppColors
import app.pairing.DevicePairing

internal class ScannerScreenContent2(
    private val onPaired: (DevicePairing) -> Unit,
    private val uiState: State<PairingUiState>,
    private val viewModel: ScannerViewModel,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(
        padding: PaddingValues,
        composer: Composer,
        changed: Int,
    ) = composeWith(composer) {
        var dirty = changed
        // When the caller's bits 1 to 3 carry nothing about padding, the composer compares it
        // itself: 0b0100 means changed and 0b0010 means the same.
        if (changed and 0b1110 == 0) {
            dirty = dirty or if (composer.changed(padding)) 0b0100 else 0b0010
        }
        // For example, changed = 0b00010000 with the same padding gives dirty = 0b00010010, which
        // matches and may skip. With changed = 0, dirty is 0b0010, which does not match, so the
        // body runs.
        if (dirty and 0b01011011 != 0b00010010 || !composer.skipping) {
            // The scaffold padding is applied before verticalScroll, so the insets stay outside
            // the scrolling area, while the inner 16 dp padding scrolls with the content.
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Both checks are needed: a paired state with a null pairedDevice falls through to
                // the later branches, and this check is what makes the !! below hold.
                if (uiState.value.isPaired && uiState.value.pairedDevice != null) {
                    // Keyed on onPaired and uiState, so one PairedConfirmAction is reused until
                    // either reference changes.
                    val onConfirm = remember(onPaired, uiState) { PairedConfirmAction(onPaired, uiState) }
                    hg.c(uiState.value.pairedDevice!!, onConfirm, composer, 0)
                } else if (uiState.value.pairingCode != null) {
                    hg.d(
                        uiState.value.pairingCode!!,
                        uiState.value.transport,
                        GeneratePairingCodeAction(viewModel),
                        uiState.value.isWaiting,
                        composer,
                        0,
                    )
                } else {
                    hg.b(uiState.value.primaryDeviceId, CodeChangeHandler(viewModel), composer, 0)
                    hg.e(uiState.value.transport, TransportSelectedHandler(viewModel), composer, 0)
                    // Stays disabled while generation is in progress or while primaryDeviceId is
                    // empty or only whitespace.
                    Button(
                        onClick = PairingRequestAction(viewModel),
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !uiState.value.isGenerating && !uiState.value.primaryDeviceId.isBlank(),
                        colors = ButtonDefaults.buttonColors(containerColor = AppColors.surface),
                        content = slotOf(composableLambda(composer, -1904646297, true, GenerateButtonContent(uiState))),
                    )
                }
                // Checked after the three branches, so the error card can appear under any of the
                // views.
                if (uiState.value.error != null) {
                    Card(
                        colors = CardDefaults.cardColors(containerColor = AppColors.error),
                        content = slotOf(composableLambda(composer, 869335575, true, ScanResultCardContent(uiState, viewModel))),
                    )
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
