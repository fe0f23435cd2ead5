/*
 * Defers to an adapter that its factory builds on first use. getDelegate creates it from the first
 * socket the factory matches and then caches it. Both protocol methods go through getDelegate and
 * do nothing, or return null, while no delegate exists.
 */
package app.tls

import javax.net.ssl.SSLSocket

internal class DelegatingSocketAdapter(private val factory: SocketAdapterFactory) : SocketAdapter {
  private var delegate: SocketAdapter? = null

  override fun isSupported(socket: SSLSocket): Boolean = factory.matchesSocket(socket)

  override fun getSelectedProtocol(socket: SSLSocket): String? = getDelegate(socket)?.getSelectedProtocol(socket)

  override fun isAvailable(): Boolean = true

  override fun configureProtocols(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>,
  ) {
    getDelegate(socket)?.configureProtocols(socket, hostname, protocols)
  }

  /**
   * It is synchronized so that concurrent callers create at most one delegate; once the delegate
   * is set, it is returned for every later socket, whether or not that socket matches.
   */
  @Synchronized
  fun getDelegate(socket: SSLSocket): SocketAdapter? {
    if (delegate == null && factory.matchesSocket(socket)) {
      delegate = factory.create(socket)
    }

    return delegate
  }
}
