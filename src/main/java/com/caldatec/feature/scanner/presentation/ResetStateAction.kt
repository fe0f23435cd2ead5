/*
 * Launches LoadScanHistory in the view model scope and returns without waiting.
 */
package com.caldatec.feature.scanner.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun ScannerViewModel.ResetStateAction() {
    viewModelScope.launch { LoadScanHistory() }
}
