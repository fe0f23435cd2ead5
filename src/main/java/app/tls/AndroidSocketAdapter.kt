/*
 * Reads and sets application protocols on platform SSL sockets through android.net.ssl.SSLSockets
 * and SSLParameters. The adapter counts as available only when w_2.n() holds and the device runs
 * API level Q or newer.
 */
package app.tls

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build

import androidx.lifecycle.r0_2

import com.google.android.gms.internal.mlkit_common.w_2

import java.io.IOException

import javax.net.ssl.SSLSocket

@SuppressLint("NewApi")
internal class AndroidSocketAdapter : SocketAdapter {
  override fun isSupported(socket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(socket)

  override fun getSelectedProtocol(socket: SSLSocket): String? =
    socket.applicationProtocol.takeIf { it != "" }

  override fun isAvailable(): Boolean =
    w_2.n() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

  @SuppressLint("NewApi")
  override fun configureProtocols(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>,
  ) {
    try {
      r0_2.o(socket)

      // The parameters are read, given the protocol names from w_2.i, and assigned back, because
      // the change is applied through the socket's setter.
      val sslParameters = socket.sslParameters
      sslParameters.applicationProtocols =
        w_2.i(protocols).toTypedArray()
      socket.sslParameters = sslParameters
    } catch (iae: IllegalArgumentException) {
      // An IllegalArgumentException from the platform is rethrown as IOException with the original
      // kept as its cause, so callers deal with a single I/O failure type.
      throw IOException("Android internal error", iae)
    }
  }
}
