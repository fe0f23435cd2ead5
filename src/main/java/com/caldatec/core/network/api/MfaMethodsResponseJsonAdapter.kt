/*
 * Reads and writes MfaMethodsResponse as JSON with keys success, error and methods. Each list
 * element goes through the MfaMethodInfo adapter that Moshi resolves for the parameterized List
 * type. Only success is required; error may be null or absent, and methods may be absent but not
 * null.
 */
package com.caldatec.core.network.api

import jsonutil.JsonExceptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MfaMethodsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MfaMethodsResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("success", "error", "methods")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "error")

  /**
   * Types.newParameterizedType describes List<MfaMethodInfo> so that Moshi resolves an adapter
   * that knows the element type.
   */
  private val listAdapter: JsonAdapter<List<MfaMethodInfo>> = moshi.adapter(Types.newParameterizedType(List::class.java, MfaMethodInfo::class.java), emptySet(), "methods")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MfaMethodsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): MfaMethodsResponse {
    var success: Boolean? = null
    var error: String? = null
    var methods: List<MfaMethodInfo>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> success = booleanAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("success", "success", reader)
        // There is no null check, so a JSON null error becomes a null field, the same as an absent
        // key.
        1 -> error = stringAdapter.fromJson(reader)
        // An explicit null list throws, unlike a missing key, which keeps the constructor's empty
        // list.
        2 -> methods = listAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("methods", "methods", reader)
        -1 -> { reader.skipName(); reader.skipValue() }
      }
    }
    reader.endObject()
    val successValue = success ?: throw JsonExceptions.missingProperty("success", "success", reader)
    // A missing "methods" key falls back to the constructor's default
    return if (methods != null) MfaMethodsResponse(success=successValue, error=error, methods=methods) else MfaMethodsResponse(success=successValue, error=error)
  }

  override fun toJson(writer: JsonWriter, value_: MfaMethodsResponse?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.name("methods")
    // The list is always written, so a response read without a methods key is written back out
    // with an empty array.
    listAdapter.toJson(writer, value_.methods)
    writer.endObject()
  }
}
