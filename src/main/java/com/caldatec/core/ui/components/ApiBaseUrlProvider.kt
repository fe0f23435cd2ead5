package com.caldatec.core.ui.components

/** Server origin: the API base URL without its "/api/" path. */
object ApiBaseUrlProvider : () -> String {
    /**
     * Only the first "/api/" splits the string, and the trailing slash is dropped. If "/api/" were
     * absent, the whole string would be returned.
     */
    override fun invoke(): String = com.caldatec.core.network.BackendAddress.apiV1.substringBefore("/api/")
}
