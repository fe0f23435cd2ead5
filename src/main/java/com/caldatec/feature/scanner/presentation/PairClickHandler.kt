/*
 * Forwards the state's paired device to onPaired; pairedDevice must be non-null when this is
 * called.
 */
package com.caldatec.feature.scanner.presentation

import androidx.compose.runtime.State
import app.pairing.DevicePairing

internal fun PairClickHandler(onPaired: (DevicePairing) -> Unit, uiState: State<PairingUiState>) {
    onPaired(uiState.value.pairedDevice!!)
}
