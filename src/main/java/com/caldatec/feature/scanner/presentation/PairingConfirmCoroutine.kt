/*
 * Drives the confirm step for ScannerViewModel by bracketing its repository call with the
 * isConfirming flag in mutableUiState.
 */
package com.caldatec.feature.scanner.presentation

import app.pairing.PairingError
import app.pairing.ScanSuccess

// Confirms the pairing code and reflects the outcome in the pairing UI state
internal suspend fun ScannerViewModel.pairingConfirm(merchantId: Int, code: String) {
        // Clearing error here hides an earlier failure while the request runs.
        mutableUiState.value = mutableUiState.value.copy(isConfirming = true, error = null)
        val result = repository.confirmPairing(merchantId, code)
        with(result) {
            // On success, pairedDevice holds the DevicePairing the repository just stored; on
            // failure, its error message is shown.
            if (this is ScanSuccess) {
                mutableUiState.value = mutableUiState.value.copy(isConfirming = false, isPaired = true, pairedDevice = data)
            } else if (this is PairingError) {
                mutableUiState.value = mutableUiState.value.copy(isConfirming = false, error = error)
            }
        }
    }
