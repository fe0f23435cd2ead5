package interceptors

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/** The last application interceptor of the client: logs failed replies and hands every reply on unchanged. */
class ErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (!response.isSuccessful) {
            Log.w("ErrorInterceptor", "HTTP ${response.code} for ${request.method} ${request.url.encodedPath}")
        }
        return response
    }
}
