package com.caldatec.feature.scanner.data

import app.pairing.PairingGenerateResult

// The request and result shapes under the argument lists ScannerRepository calls them with.

/** A generate request with no companion device yet (the POS asks; the phone confirms later). */
fun PairingGenerateRequest(primaryDeviceId: String, transport: String): PairingGenerateRequest =
    PairingGenerateRequest(primaryDeviceId, transport, null)

/** A confirm request from this phone (no companion device id is sent). */
fun PairingConfirmRequest(pairingCode: String): PairingConfirmRequest = PairingConfirmRequest(pairingCode, null)

/** The pairing's id, as the repository names it. */
val PairingGenerateResponse.pairingId: Int get() = id

/** The generate result in the repository's order: code, QR content, pairing id, merchant id. */
fun PairingGenerateResult(pairingCode: String, pairingQrContent: String, pairingId: Int, merchantId: Int?): PairingGenerateResult =
    PairingGenerateResult(pairingId, pairingCode, pairingQrContent, merchantId)

/** A push request from this phone (no scanning-device id is sent). */
fun BarcodePushRequest(pairingCode: String, barcode: String, barcodeFormat: String?): BarcodePushRequest =
    BarcodePushRequest(pairingCode, barcode, barcodeFormat, null)
