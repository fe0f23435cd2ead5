package com.google.android.gms.internal.mlkit_vision_common

/** R8 class holding kotlin lazy(initializer) (as n8.o_2, the Lazy that Java callers name). */
object z8_2 {
    @JvmStatic
    fun <T> b(initializer: () -> T): n8.o_2<T> = n8.o_2.of(lazy(initializer))
}
