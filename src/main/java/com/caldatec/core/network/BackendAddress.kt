package com.caldatec.core.network

/**
 * The one setting that holds the backend's address. Every placeholder host of the code
 * (api.example, app.example, service.example, brand.example, pos-api.example, pos-backend.example)
 * reads it, so the host checks of the CSRF and session-expiry interceptors compare against it.
 * Set it before the first request builds the HTTP client (tests and the start command point it at
 * the stub server); the system property caldatec.backend.url gives it too.
 */
object BackendAddress {
    const val PROPERTY = "caldatec.backend.url"
    const val DEFAULT = "https://api.example/"

    @Volatile
    private var configured: String? = null

    /** The backend's root URL, ending in "/" (e.g. https://localhost:8443/). */
    @JvmStatic
    var baseUrl: String
        get() = configured ?: System.getProperty(PROPERTY)?.let(::withSlash) ?: DEFAULT
        set(value) {
            configured = withSlash(value)
        }

    /** The API base every Retrofit service and host check uses: baseUrl + "api/v1/". */
    @JvmStatic
    val apiV1: String
        get() = baseUrl + "api/v1/"

    private fun withSlash(url: String) = if (url.endsWith("/")) url else "$url/"
}
