/*
 * Stores the selected transport in the pairing UI state, copying all other fields.
 */
package com.caldatec.feature.scanner.presentation

import app.pairing.Transport

internal fun PairingViewModel.TransportSelectedHandler(it: Transport) {
    mutableUiState.value = mutableUiState.value.copy(transport = it)
}
