/*
 * Stores the entered text as the primary device ID, copying every other pairing field.
 */
package com.caldatec.feature.scanner.presentation

internal fun PairingViewModel.CodeChangeHandler(it: String) {
    mutableUiState.value = mutableUiState.value.copy(primaryDeviceId = it)
}
