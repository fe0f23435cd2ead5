/*
 * Sends scanned barcodes through ScannerRepository and shows failures in ScannerUiState. Each
 * sendBarcode call starts its own coroutine in viewModelScope, so several sends can run at once. A
 * PairingError writes an error message into the state flow, while a success is only logged. When
 * the view model is cleared, it asks the repository to clear the pairing.
 */
package com.caldatec.feature.scanner.presentation

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldatec.feature.scanner.data.ScannerRepository
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.pairing.PairingError
import app.pairing.ScanSuccess

class ScannerViewModel2(
    val repository: ScannerRepository
) : ViewModel() {

    internal val mutableUiState = MutableStateFlow(ScannerUiState())
    /**
     * uiState is the same flow instance as mutableUiState, so collectors of either see every
     * update.
     */
    val uiState: MutableStateFlow<ScannerUiState> = mutableUiState

    fun sendBarcode(
        barcode: String,
        format: String
    ) {
        viewModelScope.launch {
            val result = repository.sendPayload(barcode, format)
            // Results that are neither ScanSuccess nor PairingError are dropped with no log and no
            // state change.
            if (result is ScanSuccess) {
                Log.d(
                    "ScannerViewModel",
                    "Barcode $barcode sent successfully via null"
                )
            } else if (result is PairingError) {
                val message = result.message
                Log.w(
                    "ScannerViewModel",
                    "Barcode send failed: $message"
                )
                // copy keeps the other fields of the current state and replaces only errorMessage;
                // for example, a message "timeout" becomes "Send failed: timeout".
                mutableUiState.value = mutableUiState.value.copy(
                    errorMessage = "Send failed: $message"
                )
            }
        }
    }

    override fun onCleared() {
        // viewModelScope is already cancelled here, so the cleanup must not depend on its job
        viewModelScope.launch(NonCancellable) {
            repository.clearPairing()
        }
    }
}
