package app.pairing

/**
 * How the companion phone hands scanned barcodes to the POS device. The pairing screen names the same four transports
 * by how they travel (WIFI, LOCAL_BLUETOOTH, CLOUD_HTTP_PUSH, CLOUD_HTTP_PULL); those names are the same entries.
 */
enum class Transport {
    WEBSOCKET,
    BLUETOOTH,
    QR_CODE,
    NFC;

    companion object {
        /** The pairing screen's name for WEBSOCKET (phone to POS over the local network). */
        @JvmField val WIFI = WEBSOCKET
        /** The pairing screen's name for BLUETOOTH. */
        @JvmField val LOCAL_BLUETOOTH = BLUETOOTH
        /** The pairing screen's name for QR_CODE (barcodes pushed through the backend). */
        @JvmField val CLOUD_HTTP_PUSH = QR_CODE
        /** The pairing screen's name for NFC (barcodes queued by the backend for the POS). */
        @JvmField val CLOUD_HTTP_PULL = NFC
    }
}
