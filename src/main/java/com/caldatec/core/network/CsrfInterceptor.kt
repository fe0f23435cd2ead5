package com.caldatec.core.network

import android.util.Log
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Attaches the X-CSRFToken header from the csrftoken cookie to unsafe requests
 * sent to the API host.
 */
class CsrfInterceptor(
    val sessionManager: SessionManager,
) : Interceptor {

    /**
     * Only POST, PUT, PATCH and DELETE sent to the API host are changed. Every other request
     * passes through untouched.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val method = request.method

        if (method !in unsafeMethods) {
            return chain.proceed(request)
        }

        val url = request.url

        // Only inject for our own API
        val baseUrl = try {
            BackendAddress.apiV1.toHttpUrl()
        } catch (_: IllegalArgumentException) {
            null
        }
        // Only the host is compared, so any scheme, port or path on that host gets the headers. If
        // the base URL failed to parse, baseUrl is null and no request matches.
        if (url.host != baseUrl?.host) {
            return chain.proceed(request)
        }

        // Read the csrftoken cookie first
        val jwToken = sessionManager.cookieJar.loadForRequest(url)
            .firstOrNull { it.name.equals("csrftoken") }
            ?.value

        // If the cookie is missing, prime it via GET csrf/ so it appears
        // in the cookie jar, then re-read it.
        val csrfToken = jwToken ?: run {
            Log.d("CsrfInterceptor", "CSRF cookie missing, priming via GET csrf/")
            // This blocks the call on a separate GET with 15-second timeouts. If that yields null,
            // the request still goes out, just without X-CSRFToken.
            primeCsrfToken(request)
        }

        // Build request — always attach X-Requested-With and Referer, add X-CSRFToken if available
        val builder = request.newBuilder().apply {
            header("X-Requested-With", "XMLHttpRequest")
            header("Referer", url.newBuilder().encodedPath("/").query(null).fragment(null).build().toString())
            if (csrfToken != null) {
                header("X-CSRFToken", csrfToken)
            } else {
                Log.w("CsrfInterceptor", "Missing CSRF token for ${request.method} ${request.url}")
            }
        }

        val response = chain.proceed(builder.build())

        // On 403 CSRF failure, prime once more and retry
        if (response.code == 403 && csrfToken != null) {
            response.close()
            Log.w("CsrfInterceptor", "403 CSRF failure, re-priming cookie and retrying")
            val existingCsrf = sessionManager.cookieJar.loadForRequest(url)
                .filter { it.name.equals("csrftoken") }
            for (stale in existingCsrf) {
                // Stale cookies are left in the jar unchanged.
            }
            val freshToken = primeCsrfToken(request)
            if (freshToken != null) {
                val retryBuilder = request.newBuilder().apply {
                    header("X-Requested-With", "XMLHttpRequest")
                    header("Referer", url.newBuilder().encodedPath("/").query(null).fragment(null).build().toString())
                    header("X-CSRFToken", freshToken)
                }
                // This response is returned whatever its code, so a second 403 is not retried
                // again.
                return chain.proceed(retryBuilder.build())
            }
        }

        return response
    }

    /**
     * GET `csrf/` to prime the csrftoken cookie.
     * Uses a minimal OkHttpClient sharing the session's cookie jar so the
     * Set-Cookie response is stored there.
     * Returns the token value if it appears, null otherwise.
     */
    fun primeCsrfToken(request: Request): String? {
        return try {
            // Scheme, host and port come from the original request. The path is replaced and the
            // query and fragment are dropped.
            val primeUrl = request.url.newBuilder().encodedPath("/api/v1/accounts/csrf/").query(null).fragment(null).build()
            val primeRequest = Request.Builder()
                .url(primeUrl)
                .method("GET", null)
                .header("X-Requested-With", "XMLHttpRequest")
                .build()

            // The status code is ignored and the body is discarded. Only the cookie that the
            // shared jar stores from Set-Cookie matters.
            OkHttpClient.Builder()
                .cookieJar(sessionManager.cookieJar)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build()
                .newCall(primeRequest)
                .execute()
                .close()

            // Re-read the cookie that was set
            val token = sessionManager.cookieJar.loadForRequest(primeUrl)
                .firstOrNull { it.name.equals("csrftoken") }
                ?.value
            if (token != null) {
                Log.d("CsrfInterceptor", "CSRF cookie primed successfully")
            } else {
                Log.w("CsrfInterceptor", "CSRF priming response did not set csrftoken cookie")
            }
            token
        } catch (e: IOException) {
            Log.e("CsrfInterceptor", "CSRF priming request failed", e)
            null
        } catch (e: Exception) {
            Log.e("CsrfInterceptor", "Unexpected error during CSRF priming", e)
            null
        }
    }

    companion object {
        @JvmField
        val unsafeMethods = setOf("POST", "PUT", "PATCH", "DELETE")
    }
}
