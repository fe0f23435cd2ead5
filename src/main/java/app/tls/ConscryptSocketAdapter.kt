/*
 * Adapts Conscrypt sockets: it checks whether a socket belongs to Conscrypt, reads the negotiated
 * application protocol, and sets the protocols along with session tickets. Each method that takes
 * a socket first checks isSupported, so other sockets are left unchanged and read as null. The
 * companion holds a shared ConscryptAdapterFactory.
 */
package app.tls

import com.google.android.gms.internal.mlkit_common.w_2

import javax.net.ssl.SSLSocket

import org.conscrypt.Conscrypt

import platform.ConscryptAvailability

internal class ConscryptSocketAdapter : SocketAdapter {
  override fun isSupported(socket: SSLSocket): Boolean = Conscrypt.isConscrypt(socket)

  override fun getSelectedProtocol(socket: SSLSocket): String? =
    if (isSupported(socket)) {
      Conscrypt.getApplicationProtocol(socket)
    } else {
      null
    }

  override fun isAvailable(): Boolean = ConscryptAvailability.isSupported

  override fun configureProtocols(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>,
  ) {
    if (isSupported(socket)) {
      // Session tickets are turned on before the protocol list is set, for every supported socket
      // and regardless of hostname.
      Conscrypt.setUseSessionTickets(socket, true)
      Conscrypt.setApplicationProtocols(
        socket,
        w_2.i(protocols).toTypedArray(),
      )
    }
  }

  companion object {
    val factory = ConscryptAdapterFactory()
  }
}
