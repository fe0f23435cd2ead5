package com.squareup.moshi

import java.lang.reflect.Type

/** com.squareup.moshi.Moshi built from a d0_2 builder; c is adapter(type, annotations, fieldName). */
class g0_2(builder: d0_2) {
    @JvmField
    val moshi: Moshi = builder.builder.build()

    fun <T> c(type: Type, annotations: Set<Annotation>, fieldName: String?): r_2<T> =
        r_2(moshi.adapter(type, annotations, fieldName))
}
