/*
 * Wraps PairingBarcodeApi calls in Result values for a pairing flow: generate a pairing, confirm
 * it, then push scanned barcodes. A successful confirmPairing stores the pairing and merchant id,
 * and sendPayload reads both, so confirmation must succeed before sendPayload can reach the
 * network. clearPairing drops the stored pairing.
 */
package com.caldatec.feature.scanner.data

import android.util.Log
import app.pairing.DevicePairing
import app.pairing.PairingError
import app.pairing.PairingGenerateResult
import app.pairing.Result
import app.pairing.ScanSuccess
import app.pairing.Transport
import com.google.android.gms.internal.mlkit_vision_barcode.gg

class ScannerRepository(private val api: PairingBarcodeApi) {

    /**
     * Set only by a successful confirmPairing and reset by clearPairing; while it is null,
     * sendPayload returns a PairingError without any network call.
     */
    private var pairingState: DevicePairing? = null
    /**
     * Merchant id that sendPayload sends with; both generatePairing and confirmPairing write it.
     */
    private var merchantId: Int? = null

    /**
     * Transport is sent as its enum name. A non-2xx status becomes a PairingError carrying the
     * HTTP code. A thrown exception, including one from the !! on a null body, becomes a
     * PairingError with its message, or "Unknown error" when that message is null.
     */
    suspend fun generatePairing(merchantId: Int, primaryDeviceId: String, transport: Transport): Result<PairingGenerateResult> {
        return try {
            val response = api.generatePairing(merchantId, PairingGenerateRequest(primaryDeviceId, transport.name))
            if (response.isSuccessful) {
                val body = response.body()!!
                // The server's merchant id wins when present: body.merchantId 7 with argument 3
                // stores 7, and a null body.merchantId stores 3.
                this.merchantId = body.merchantId ?: merchantId
                ScanSuccess(PairingGenerateResult(body.pairingCode, body.pairingCode, body.id, body.merchantId ?: merchantId))
            } else {
                PairingError("Failed to generate pairing: ${response.code()}", response.code())
            }
        } catch (e: Exception) {
            Log.e("ScannerRepository", "generatePairing failed", e)
            PairingError(e.message ?: "Unknown error")
        }
    }

    suspend fun confirmPairing(merchantId: Int, pairingCode: String): Result<DevicePairing> {
        return try {
            val response = api.confirmPairing(merchantId, PairingConfirmRequest(pairingCode))
            if (response.isSuccessful) {
                // The response body goes through gg.a, and the result becomes the pairing that
                // sendPayload later sends through.
                pairingState = gg.a(response.body()!!)
                this.merchantId = merchantId
                ScanSuccess(pairingState!!)
            } else {
                PairingError("Failed to confirm pairing: ${response.code()}", response.code())
            }
        } catch (e: Exception) {
            Log.e("ScannerRepository", "confirmPairing failed", e)
            PairingError(e.message ?: "Unknown error")
        }
    }

    /**
     * Guards run in order: no pairing, then transport, then merchant context. Only QR_CODE and NFC
     * pairings reach pushBarcode, which gets the stored pairing's code.
     */
    suspend fun sendPayload(barcode: String, barcodeFormat: String): Result<Unit> {
        val state = pairingState ?: return PairingError("No active pairing")
        return when (state.transport) {
            Transport.WEBSOCKET -> PairingError("WebSocket send failed")
            Transport.BLUETOOTH -> PairingError("Bluetooth send failed")
            Transport.QR_CODE, Transport.NFC -> {
                val mId = merchantId ?: return PairingError("No merchant context")
                pushBarcode(mId, state.pairingCode, barcode, barcodeFormat)
            }
        }
    }

    /**
     * Takes merchant and code explicitly, so it works without any stored pairing; error handling
     * matches generatePairing.
     */
    suspend fun pushBarcode(merchantId: Int, pairingCode: String, barcode: String, barcodeFormat: String): Result<Unit> {
        return try {
            val response = api.pushBarcode(merchantId, BarcodePushRequest(pairingCode, barcode, barcodeFormat))
            if (response.isSuccessful) {
                ScanSuccess(Unit)
            } else {
                PairingError("Failed to push barcode: ${response.code()}", response.code())
            }
        } catch (e: Exception) {
            Log.e("ScannerRepository", "pushBarcode failed", e)
            PairingError(e.message ?: "Unknown error")
        }
    }

    suspend fun clearPairing() {
        pairingState = null
    }

    /** The pairing sendPayload sends through, if any. */
    fun activePairing(): DevicePairing? = pairingState
}
