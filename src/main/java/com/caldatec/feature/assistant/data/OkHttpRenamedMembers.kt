package com.caldatec.feature.assistant.data

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request

// okhttp3 members under the renamed names the assistant stream of this package uses.

/** OkHttpClient.newCall. */
internal fun OkHttpClient.a(request: Request): Call = newCall(request)

/** Call.enqueue. */
internal fun Call.d(callback: Callback) = enqueue(callback)
