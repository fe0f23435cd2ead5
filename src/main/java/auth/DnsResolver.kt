package auth

import com.caldatec.core.network.AuthExemptPaths
import com.caldatec.core.network.BackendAddress
import com.caldatec.core.network.SessionExpiredHandler
import okhttp3.Authenticator
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * The client's okhttp3.Authenticator: a 401 from the backend on a path that is not auth-exempt
 * ends the session; the request is never retried.
 */
class DnsResolver(private val sessionExpiredHandler: SessionExpiredHandler) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        val url = response.request.url
        val exempt = (AuthExemptPaths.authExemptPaths as List<*>).any { url.encodedPath.startsWith(it as String) }
        if (url.host == BackendAddress.apiV1.toHttpUrlOrNull()?.host && !exempt) {
            sessionExpiredHandler.markExpired()
        }
        return null
    }
}
