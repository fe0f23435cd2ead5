/*
 * Reads and writes MfaSetupActionRequest as a JSON object with one required action key. fromJson
 * skips unknown keys and throws when action is null or absent, and toJson writes only action.
 */
package com.caldatec.core.network.api

import jsonutil.JsonExceptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MfaSetupActionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MfaSetupActionRequest>() {

  private val options: JsonReader.Options = JsonReader.Options.of("action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "action")

  /**
   * 43 is the exact length of "GeneratedJsonAdapter(MfaSetupActionRequest)", which is 21 + 21 + 1.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("MfaSetupActionRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): MfaSetupActionRequest {
    var action: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> action = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("action", "action", reader)
        -1 -> { reader.skipName(); reader.skipValue() }
      }
    }
    reader.endObject()
    // A null local here can only mean the key never appeared, since a JSON null already threw in
    // the loop.
    return MfaSetupActionRequest(action=action ?: throw JsonExceptions.missingProperty("action", "action", reader))
  }

  override fun toJson(writer: JsonWriter, value_: MfaSetupActionRequest?) {
    // A null value throws here instead of being written, unless the adapter is wrapped with
    // nullSafe().
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
