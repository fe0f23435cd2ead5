package com.google.android.gms.internal.mlkit_vision_common

import okhttp3.MultipartBody
import okhttp3.RequestBody

/** R8 class holding okhttp3 MultipartBody.Part.createFormData for the product images part ("images", as UpdateProductWithImages names it). */
object v9_2 {
    @JvmStatic
    fun a(filename: String, body: RequestBody): MultipartBody.Part = MultipartBody.Part.createFormData("images", filename, body)
}
