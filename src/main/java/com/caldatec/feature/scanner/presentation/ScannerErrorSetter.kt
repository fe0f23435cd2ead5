/*
 * Writes each reported error string into the held MutableState, replacing any earlier value.
 */
package com.caldatec.feature.scanner.presentation

import androidx.compose.runtime.MutableState

internal class ScannerErrorSetter(
    private val scannerError: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(error: String) {
        scannerError.value = error
    }
}
