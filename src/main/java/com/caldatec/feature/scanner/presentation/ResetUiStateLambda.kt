/*
 * A no-argument callback that clears scanHistory in ScannerViewModel2's UI state; copy keeps every
 * other field.
 */
package com.caldatec.feature.scanner.presentation

class ResetUiStateLambda(private val viewModel: ScannerViewModel2) : () -> Unit {
        override fun invoke() {
            viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(scanHistory = null)
        }
    }
