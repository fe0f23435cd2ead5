/*
 * Runs one pairing generation for a merchant. It sets isGenerating on the view model's mutable UI
 * state and suspends on the repository call. It then copies either the returned pairing code,
 * pairing id and merchant id, or the error message, into the current state and clears
 * isGenerating.
 */
package com.caldatec.feature.scanner.presentation

import app.pairing.PairingError
import app.pairing.ScanSuccess

// Marks the state as generating, requests a pairing and stores its result or error.
internal suspend fun generateMerchantState(viewModel: PairingViewModel, merchantId: Int, state: PairingUiState) {
    viewModel.mutableUiState.value =
        viewModel.mutableUiState.value.copy(isGenerating = true)
    when (val result = viewModel.repository.generatePairing(
        merchantId = merchantId,
        state.primaryDeviceId,
        state.transport,
    )) {
        is ScanSuccess -> {
            val intent = result.value
            val value = intent.merchantId
            // Copies from the current value rather than the passed state, so any fields changed
            // while the call suspended are kept. The merchant id comes from the result, not from
            // the parameter.
            viewModel.mutableUiState.value =
                viewModel.mutableUiState.value.copy(
                    pairingCode = intent.pairingCode,
                    pairingId = intent.pairingId,
                    merchantId = value,
                    isGenerating = false,
                )
        }
        is PairingError -> {
            viewModel.mutableUiState.value =
                viewModel.mutableUiState.value.copy(isGenerating = false, error = result.message)
        }
        else -> Unit
    }
}
