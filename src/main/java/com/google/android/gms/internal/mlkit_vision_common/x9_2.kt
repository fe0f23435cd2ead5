/*
 * Turns a string and an optional media type into an OkHttp request body.
 */
package com.google.android.gms.internal.mlkit_vision_common

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** R8 class holding okhttp3 RequestBody.create(String, MediaType) (String.toRequestBody). */
object x9_2 {
    /**
     * A null contentType gives a body without a media type.
     */
    @JvmStatic
    fun a(content: String, contentType: MediaType?): RequestBody = content.toRequestBody(contentType)
}
