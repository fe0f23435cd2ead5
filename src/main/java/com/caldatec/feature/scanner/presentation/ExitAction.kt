/*
 * Starts a scan history reload in the view model scope, then navigates back without waiting for
 * it.
 */
package com.caldatec.feature.scanner.presentation

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

fun ScannerViewModel.ExitAction(
    onNavigateBack: () -> Unit,
) {
    viewModelScope.launch { LoadScanHistory() }
    onNavigateBack()
}
