/*
 * Holds pairing screen state in one flow that starts from a fixed default and is read and written
 * through the same object.
 */
package com.caldatec.feature.scanner.presentation

import androidx.lifecycle.ViewModel
import com.caldatec.feature.scanner.data.ScannerRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.pairing.Transport

open class PairingViewModel(
    internal val repository: ScannerRepository,
) : ViewModel() {
    /**
     * The initial state uses the WebSocket transport, an empty string, three false flags and null
     * for every nullable slot.
     */
    internal val mutableUiState = MutableStateFlow(
        PairingUiState(null, null, null, Transport.WEBSOCKET, "", false, false, false, null, null),
    )
    val uiState: MutableStateFlow<PairingUiState> = mutableUiState
}
