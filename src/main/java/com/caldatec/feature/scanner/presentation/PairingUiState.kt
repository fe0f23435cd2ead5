/*
 * Immutable snapshot of the pairing screen's state, replaced through copy; the defaults describe
 * an unpaired QR_CODE session with nothing in progress.
 */
package com.caldatec.feature.scanner.presentation

import app.pairing.DevicePairing
import app.pairing.Transport

data class PairingUiState(
    val pairingCode: String? = null,
    val pairingId: Int? = null,
    val merchantId: Int? = null,
    val transport: Transport = Transport.QR_CODE,
    val primaryDeviceId: String = "",
    val isGenerating: Boolean = false,
    val isConfirming: Boolean = false,
    val isPaired: Boolean = false,
    val pairedDevice: DevicePairing? = null,
    val error: String? = null
)
