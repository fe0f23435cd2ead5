package androidx.camera.core.impl

import okhttp3.Request
import okhttp3.RequestBody

/** okhttp3.Request.Builder (R8 named it here); x url, p method, o header, f build. The kind argument is unused. */
class e_2(kind: Int) : Request.Builder() {
    fun x(url: String): e_2 = apply { url(url) }

    fun p(method: String, body: RequestBody?): e_2 = apply { method(method, body) }

    fun o(name: String, value: String): e_2 = apply { header(name, value) }

    fun f(): Request = build()
}
