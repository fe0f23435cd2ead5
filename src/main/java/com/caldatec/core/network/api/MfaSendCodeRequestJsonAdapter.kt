/*
 * Reads and writes MfaSendCodeRequest as JSON with keys user_id and method. fromJson requires
 * user_id as a non-null number, leaves method null when it is missing or null, and skips other
 * keys. toJson always writes both keys.
 */
package com.caldatec.core.network.api

import jsonutil.JsonExceptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MfaSendCodeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MfaSendCodeRequest>() {

  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "method")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "userId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "method")

  /**
   * 40 is the exact length of "GeneratedJsonAdapter(MfaSendCodeRequest)", which is 21 + 18 + 1.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MfaSendCodeRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): MfaSendCodeRequest {
    var userId: Int? = null
    var method: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userId = intAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("userId", "user_id", reader)
        1 -> method = stringAdapter.fromJson(reader)
        -1 -> { reader.skipName(); reader.skipValue() }
      }
    }
    reader.endObject()
    // An absent user_id throws missingProperty here, while a null one already threw unexpectedNull
    // in the loop.
    return MfaSendCodeRequest(userId=userId ?: throw JsonExceptions.missingProperty("userId", "user_id", reader), method=method)
  }

  override fun toJson(writer: JsonWriter, value_: MfaSendCodeRequest?) {
    // Top-level nulls are rejected, so callers that need them must wrap this adapter with
    // nullSafe().
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("user_id")
    intAdapter.toJson(writer, value_.userId)
    writer.name("method")
    stringAdapter.toJson(writer, value_.method)
    writer.endObject()
  }
}
