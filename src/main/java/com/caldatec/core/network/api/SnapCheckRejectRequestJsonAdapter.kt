/*
 * Reads and writes SnapCheckRejectRequest as a one-key JSON object. fromJson scans every key,
 * keeps only reason through the string adapter and skips the rest, then builds the object. toJson
 * emits the same single key.
 */
package com.caldatec.core.network.api

import c8.JsonExceptions.missingProperty
import c8.JsonExceptions.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SnapCheckRejectRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SnapCheckRejectRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reason")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reason")

  override fun fromJson(reader: JsonReader): SnapCheckRejectRequest? {
    var reason: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for reason throws here, and a later duplicate reason key replaces an earlier
        // one.
        0 -> reason = stringAdapter.fromJson(reader) ?: throw unexpectedNull("reason", "reason",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no reason key, such as {}, fails here with missingProperty.
    return SnapCheckRejectRequest(
        reason = reason ?: throw missingProperty("reason", "reason", reader)
    )
  }

  /**
   * Null input throws; wrapping this adapter with nullSafe() lets null be written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: SnapCheckRejectRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reason")
    stringAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SnapCheckRejectRequest").append(')')
    }
}
