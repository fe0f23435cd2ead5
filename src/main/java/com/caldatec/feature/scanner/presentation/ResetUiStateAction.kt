/*
 * Assigns uiState a copy of its current value with every field unchanged.
 */
package com.caldatec.feature.scanner.presentation

internal class ResetUiStateAction(
    private val viewModel: ScannerViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.uiState.value = viewModel.uiState.value.copy()
    }
}
