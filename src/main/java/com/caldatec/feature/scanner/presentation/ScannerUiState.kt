package com.caldatec.feature.scanner.presentation

import app.pairing.Transport

/**
 * The companion scanner's state: whether frames are analysed, the last barcode and its format, the barcodes scanned
 * so far (newest last), the pairing it sends through, the last send result and status text, and the last error.
 */
data class ScannerUiState(
    val isScanning: Boolean = true,
    val isConnected: Boolean = false,
    val transport: Transport? = null,
    val lastBarcode: String? = null,
    val barcodeFormat: String? = null,
    val scanHistory: List<String> = emptyList(),
    val lastResult: String? = null,
    val message: String? = null,
    val errorMessage: String? = null,
)

/** The error text, as the scanner screen reads it. */
val ScannerUiState.error: String? get() = errorMessage

/** copy(scanHistory = null), as the history reset writes it: an empty history. */
fun ScannerUiState.copy(scanHistory: Nothing?): ScannerUiState = copy(scanHistory = emptyList<String>())
