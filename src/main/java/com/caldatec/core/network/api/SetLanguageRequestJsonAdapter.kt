/*
 * Converts a SetLanguageRequest to and from a JSON object holding one required "language" string,
 * with a single Moshi string adapter handling the value in both directions.
 */
package com.caldatec.core.network.api

import androidx.compose.runtime.n_2
import json.JsonExceptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter for [SetLanguageRequest]
 */
public class SetLanguageRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SetLanguageRequest>() {
  /**
   * The name order fixes the index matched in fromJson, so "language" is 0; adding a name here
   * means adding a matching when branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("language")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "language")

  override fun toString(): String = n_2.l(40, "GeneratedJsonAdapter(SetLanguageRequest)",
      "toString(...)")

  override fun fromJson(reader: JsonReader): SetLanguageRequest {
    reader.f()
    var language: String? = null
    while (reader.s()) {
      when (reader.a0(options)) {
        // An explicit JSON null throws here, while a key that never appears is caught after the
        // loop by missingProperty; a repeated key keeps its last value.
        0 -> language = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("language", "language",
            reader)
        -1 -> {
          reader.b0()
          reader.c0()
        }
      }
    }
    reader.o()
    return SetLanguageRequest(
      language = language ?: throw JsonExceptions.missingProperty("language", "language", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SetLanguageRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.f()
    writer.r("language")
    stringAdapter.toJson(writer, value.language)
    writer.l()
  }
}
