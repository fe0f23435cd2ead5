/*
 * Obtains the response from the chain first and always returns it unchanged. It marks the session
 * expired only when the status is 401, the request URL's d equals the d of the URL parsed from
 * BackendAddress.apiV1, and AuthExemptPaths does not exempt the URL.
 */
package com.caldatec.core.network

import okhttp3.g0_2
import okhttp3.u_2
import okhttp3.v
import ta.e_2

class SessionExpiryInterceptor(
    private val sessionExpiredHandler: SessionExpiredHandler
) : v {

    override fun a(chain: e_2): g0_2 {
        val request = chain.e
        val response = chain.b(request)
        val apiUrl = request.b as u_2

        val apiBaseHost = try {
            val urlBuilder = androidx.compose.foundation.lazy.n_2(2)
            urlBuilder.g(null, BackendAddress.apiV1)
            urlBuilder.a()
        } catch (_: IllegalArgumentException) {
            null
        }?.d

        if (response.R == 401 && apiUrl.d == apiBaseHost) {
            val isAuthExempt = AuthExemptPaths.isAuthExempt(apiUrl)
            if (!isAuthExempt) {
                sessionExpiredHandler.markExpired()
            }
        }

        return response
    }
}
