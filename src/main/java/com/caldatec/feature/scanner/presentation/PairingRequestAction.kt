/*
 * Validates the pairing state before sending a request: a blank device ID or a missing merchant ID
 * sets an error and stops, otherwise MerchantStateLoader runs with that state snapshot.
 */
package com.caldatec.feature.scanner.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun PairingViewModel.PairingRequestAction() {
    val currentState = mutableUiState.value
    val deviceId = currentState.primaryDeviceId
    // isBlank also rejects whitespace-only input such as "  ".
    if (deviceId.isBlank()) {
        mutableUiState.value = currentState.copy(error = "Device ID is required")
        return
    }
    val merchantId = currentState.merchantId
    if (merchantId == null) {
        mutableUiState.value = currentState.copy(error = "Merchant context is required")
        return
    }
    viewModelScope.launch {
        MerchantStateLoader(merchantId, currentState)
    }
}
