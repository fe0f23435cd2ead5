/*
 * Holds one device pairing record: its id, primary device, code and transport, optional connection
 * endpoints, and whether it is active.
 */
package app.pairing

data class DevicePairing(
    val pairingId: Int,
    val primaryDeviceId: String,

    val pairingCode: String,

    val transport: Transport,

    val merchantId: String? = null,
    val wsUrl: String? = null,
    val btAddress: String? = null,
    val apiBaseUrl: String? = null,

    val isActive: Boolean
)
