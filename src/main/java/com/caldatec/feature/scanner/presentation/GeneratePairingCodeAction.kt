/*
 * Validates the pairing state before confirming a code: a missing code or a missing merchant ID
 * sets an error and returns, otherwise PairingConfirmCoroutine runs in the view model scope.
 */
package com.caldatec.feature.scanner.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun PairingViewModel.GeneratePairingCodeAction() {
        val currentState = mutableUiState.value
        val code = currentState.pairingCode
        // The code is checked first, so when both are missing only "No pairing code" is shown.
        if (code == null) {
            mutableUiState.value = currentState.copy(error = "No pairing code")
            return
        }
        val merchantId = currentState.merchantId
        if (merchantId == null) {
            mutableUiState.value = currentState.copy(error = "Merchant context is required")
            return
        }
        viewModelScope.launch {
            PairingConfirmCoroutine(merchantId, code)
        }
    }
