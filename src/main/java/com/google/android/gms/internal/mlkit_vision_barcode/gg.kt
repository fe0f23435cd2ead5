package com.google.android.gms.internal.mlkit_vision_barcode

import app.pairing.DevicePairing
import app.pairing.Transport
import com.caldatec.feature.scanner.data.PairingStatusResponse

/** The pairing answer mapper (a): the confirmed pairing as the device pairing the scanner sends through. */
object gg {
    /** An unknown transport name throws (the repository reports it as a pairing error). */
    @JvmStatic
    fun a(response: PairingStatusResponse): DevicePairing = DevicePairing(
        pairingId = response.id,
        primaryDeviceId = response.primaryDeviceId ?: "",
        pairingCode = response.pairingCode,
        transport = Transport.valueOf(response.transport),
        wsUrl = response.primaryEndpoint,
        btAddress = response.btAddress,
        isActive = response.isActive,
    )
}
