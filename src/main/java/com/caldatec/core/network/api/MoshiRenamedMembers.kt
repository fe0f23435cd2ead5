package com.caldatec.core.network.api

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

// com.squareup.moshi.JsonReader and JsonWriter members under the renamed names the generated adapters of this
// package call.

/** JsonReader.beginObject. */
internal fun JsonReader.f() = beginObject()

/** JsonReader.hasNext. */
internal fun JsonReader.s(): Boolean = hasNext()

/** JsonReader.selectName. */
internal fun JsonReader.a0(options: JsonReader.Options): Int = selectName(options)

/** JsonReader.skipName. */
internal fun JsonReader.b0() = skipName()

/** JsonReader.skipValue. */
internal fun JsonReader.c0() = skipValue()

/** JsonReader.endObject. */
internal fun JsonReader.o() = endObject()

/** JsonWriter.beginObject. */
internal fun JsonWriter.f(): JsonWriter = beginObject()

/** JsonWriter.name. */
internal fun JsonWriter.r(name: String): JsonWriter = name(name)

/** JsonWriter.endObject. */
internal fun JsonWriter.l(): JsonWriter = endObject()
