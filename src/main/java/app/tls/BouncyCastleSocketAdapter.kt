/*
 * Reads and sets application protocols on Bouncy Castle JSSE sockets. It reports itself available
 * when BouncyCastleAvailability says so, and its companion exposes a shared
 * BouncyCastleAdapterFactory.
 */
package app.tls

import com.google.android.gms.internal.mlkit_common.w_2

import javax.net.ssl.SSLSocket

import org.bouncycastle.jsse.BCSSLSocket

import platform.BouncyCastleAvailability

internal class BouncyCastleSocketAdapter : SocketAdapter {
  override fun isSupported(socket: SSLSocket): Boolean = false

  /**
   * The cast is unconditional, so a socket that is not a BCSSLSocket throws ClassCastException; an
   * empty protocol string becomes null.
   */
  override fun getSelectedProtocol(socket: SSLSocket): String? =
    (socket as BCSSLSocket).applicationProtocol.takeIf { it != "" }

  override fun isAvailable(): Boolean = BouncyCastleAvailability.isSupported

  override fun configureProtocols(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>,
  ) {
    if (isSupported(socket)) {
      socket as BCSSLSocket
      // The parameters are fetched, their applicationProtocols are replaced with the names from
      // w_2.i, and the same object is assigned back.
      socket.parameters =
        socket.parameters.apply {
          applicationProtocols = w_2.i(protocols).toTypedArray()
        }
    }
  }

  companion object {
    val factory = BouncyCastleAdapterFactory()
  }
}
