/*
 * Verifies a server's certificate chain for a hostname through the platform's
 * X509TrustManagerExtensions and returns the chain that check produces. It extends a1_2 by
 * implementing a, and any failure surfaces as SSLPeerUnverifiedException. Equality and hashing
 * follow the identity of the trust manager, so cleaners built on the same trust manager instance
 * compare equal.
 */
package app.tls

import android.annotation.SuppressLint
import android.net.http.X509TrustManagerExtensions

import com.google.android.gms.internal.mlkit_vision_barcode.a1_2

import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate

import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

@SuppressLint("NewApi")
internal class AndroidCertificateChainCleaner(
  private val trustManager: X509TrustManager,
  private val extensions: X509TrustManagerExtensions,
) : a1_2() {
  @Throws(SSLPeerUnverifiedException::class)
  override fun a(
    hostname: String,
    chain: List<Certificate>,
  ): List<Certificate> {
    @Suppress("UNCHECKED_CAST")
    val x509chain = (chain as List<X509Certificate>).toTypedArray()

    try {
      // The auth type is fixed to RSA, and the list the extensions return is handed back in place
      // of the caller's chain.
      return extensions.checkServerTrusted(x509chain, "RSA", hostname)
    } catch (ce: CertificateException) {
      // The rewrap keeps the original message and sets the CertificateException as the cause, so
      // callers that handle peer-verification failures also catch trust errors.
      val unverified = SSLPeerUnverifiedException(ce.message)
      unverified.initCause(ce)
      throw unverified
    }
  }

  /**
   * Only trustManager is compared, and by reference; extensions is ignored, which matches
   * hashCode's use of identityHashCode.
   */
  override fun equals(other: Any?): Boolean = other is AndroidCertificateChainCleaner && other.trustManager === this.trustManager

  override fun hashCode(): Int = System.identityHashCode(trustManager)
}
