package com.squareup.moshi

/** com.squareup.moshi.JsonAdapter as post-R8 Java callers hold it; b is fromJson(String). */
class r_2<T>(private val delegate: JsonAdapter<T>) : JsonAdapter<T>() {
    override fun fromJson(reader: JsonReader): T? = delegate.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: T?) = delegate.toJson(writer, value)

    fun b(json: String): T? = fromJson(json)
}
