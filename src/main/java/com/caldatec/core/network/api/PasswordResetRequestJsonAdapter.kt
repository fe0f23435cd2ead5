/*
 * Converts PasswordResetRequest to and from a JSON object with the single key "email". No property
 * has a default, so there is no mask or constructor cache, and fromJson builds the object
 * directly.
 */
package com.caldatec.core.network.api

import c8.e_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PasswordResetRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PasswordResetRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun fromJson(reader: JsonReader): PasswordResetRequest {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for email throws while reading. An absent key throws after endObject, when
        // the object is built.
        0 -> email = stringAdapter.fromJson(reader) ?: throw e_2.m("email", "email",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PasswordResetRequest(
        email = email ?: throw e_2.g("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PasswordResetRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.endObject()
  }

  /**
   * The capacity of 42 is the exact length: 21 for "GeneratedJsonAdapter(", 20 for
   * "PasswordResetRequest" and 1 for ")".
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PasswordResetRequest").append(')') }
}
