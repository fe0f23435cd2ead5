package androidx.compose.foundation.lazy

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.u_2

/** okhttp3 HttpUrl.Builder, which R8 placed under this name: g(base, input) parses the URL (IllegalArgumentException when it is not one), a() builds it. */
class n_2(kind: Int) {
    private var url: okhttp3.HttpUrl? = null

    fun g(base: okhttp3.HttpUrl?, input: String): n_2 = apply {
        url = base?.resolve(input) ?: input.toHttpUrl()
    }

    fun a(): u_2 = u_2(url ?: throw IllegalStateException("url == null"))
}
