/*
 * Sets the shared scanner error state to null, clearing any shown error.
 */
package com.caldatec.feature.scanner.presentation

import androidx.compose.runtime.MutableState

internal fun ClearErrorAction(scannerError: MutableState<String?>) {
    scannerError.value = null
}
