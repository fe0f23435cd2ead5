package com.caldatec.feature.scanner.presentation

import com.caldatec.feature.scanner.data.ScannerRepository

/**
 * The pairing screen's and the scanner screen's view model (DI builds it as ScannerViewModel; PairingViewModel holds
 * its pairing state). [scanner] is the scanner screen's ScannerViewModel2, which sends what this one is handed.
 */
class ScannerViewModel(repository: ScannerRepository) : PairingViewModel(repository) {
    internal var scanner: ScannerViewModel2? = null

    /** The merchant the pairing calls name, unless the state already has one. */
    fun useMerchant(merchantId: Int?) {
        val state = mutableUiState.value
        if (merchantId != null && state.merchantId == null) mutableUiState.value = state.copy(merchantId = merchantId)
    }

    /** A barcode from the camera: recorded and sent through the scanner screen's view model. */
    fun onBarcodeScanned(barcode: String, format: String? = null) {
        scanner?.let { BarcodeScannedHandler(it).invoke(barcode, format) }
    }

    /** Re-reads the pairing the scanner sends through into the scanner state. */
    suspend fun LoadScanHistory() {
        val vm = scanner ?: return
        val paired = repository.activePairing()
        vm.uiState.value = vm.uiState.value.copy(isConnected = paired != null, transport = paired?.transport)
    }
}
