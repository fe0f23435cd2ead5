/*
 * Holds a newly generated pairing: its id, its code, its QR content and an optional merchant id.
 */
package app.pairing

data class PairingGenerateResult(
    val pairingId: Int,

    val pairingCode: String,

    val pairingQrContent: String,

    val merchantId: Int? = null
)
