package com.caldatec.core.network

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Attaches the stored session to requests for the backend: "Authorization: <type> <token>" (type
 * from auth_token_type, "Token" by default) and the merchant and store the session holds
 * (X-Merchant-ID, X-Store-ID). The session cookie itself travels through the cookie jar.
 */
class SessionCookieInterceptor(
    private val sessionManager: SessionManager,
    private val mode: Int,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val backendHost = BackendAddress.apiV1.toHttpUrlOrNull()?.host
        if (request.url.host != backendHost) {
            return chain.proceed(request)
        }
        val builder = request.newBuilder()
        val token = sessionManager.getValidAuthToken()
        if (!token.isNullOrBlank() && request.header("Authorization") == null) {
            val type = sessionManager.getSessionPrefs().getString("auth_token_type", "Token") ?: "Token"
            builder.header("Authorization", "$type $token")
        }
        sessionManager.getSessionPrefs().getInt("merchant_id", -1).takeIf { it > 0 }?.let {
            builder.header("X-Merchant-ID", it.toString())
        }
        sessionManager.getStoreId()?.let { builder.header("X-Store-ID", it.toString()) }
        return chain.proceed(builder.build())
    }
}
