package com.google.android.gms.internal.mlkit_vision_common

/** R8 class holding kotlin lazy(initializer). */
object z8_2 {
    @JvmStatic
    fun <T> b(initializer: () -> T): Lazy<T> = lazy(initializer)
}
