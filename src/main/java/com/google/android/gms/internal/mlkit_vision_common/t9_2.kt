package com.google.android.gms.internal.mlkit_vision_common

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/** R8 class holding okhttp3 MediaType.get (String.toMediaType). */
object t9_2 {
    @JvmStatic
    fun b(value: String): MediaType = value.toMediaType()
}
