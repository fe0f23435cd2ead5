package com.google.android.gms.internal.mlkit_vision_common

/** R8 class holding kotlin.collections listOf(element). */
object e6_2 {
    @JvmStatic
    fun <T> a(element: T): List<T> = listOf(element)
}
