package com.caldatec.core.network

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import okhttp3.Cookie
import okhttp3.Request
import okhttp3.u_2

// okhttp3 members under the renamed names the interceptors and SessionManager of this package use.

/** Request.url. */
internal val Request.b: u_2
    get() = u_2(url)

/** Cookie.name. */
internal val Cookie.a: String
    get() = name

/** Cookie.value. */
internal val Cookie.b: String
    get() = value

/** PersistentCookieJar.a (loadForRequest) for a renamed HttpUrl. */
internal fun PersistentCookieJar.a(url: u_2): List<Cookie> = a(url.url)
