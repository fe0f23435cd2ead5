package com.squareup.moshi

/** com.squareup.moshi.Moshi.Builder, as post-R8 Java callers create it (new d0_2(), handed to new g0_2(builder)). */
class d0_2 {
    @JvmField
    val builder: Moshi.Builder = Moshi.Builder()
}
