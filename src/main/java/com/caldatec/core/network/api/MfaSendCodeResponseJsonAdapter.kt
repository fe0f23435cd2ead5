/*
 * Reads and writes MfaSendCodeResponse as JSON with keys success, challenge_id, method and error.
 * Only success must be present and non-null. The other three accept JSON null or absence and then
 * hold null. One string delegate serves both method and error, and toJson writes all four keys in
 * a fixed order.
 */
package com.caldatec.core.network.api

import jsonutil.JsonExceptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MfaSendCodeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MfaSendCodeResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("success", "challenge_id", "method", "error")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")

  /**
   * javaObjectType asks Moshi for the boxed Integer class, which matches the nullable Int? type
   * declared for this delegate.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "challengeId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "method")

  /**
   * 41 is the exact length of "GeneratedJsonAdapter(MfaSendCodeResponse)", which is 21 + 19 + 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MfaSendCodeResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): MfaSendCodeResponse {
    var success: Boolean? = null
    var challengeId: Int? = null
    var method: String? = null
    var error: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and -1 skips any key not in options.
      when (reader.selectName(options)) {
        0 -> success = booleanAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("success", "success", reader)
        1 -> challengeId = nullableIntAdapter.fromJson(reader)
        2 -> method = stringAdapter.fromJson(reader)
        3 -> error = stringAdapter.fromJson(reader)
        -1 -> { reader.skipName(); reader.skipValue() }
      }
    }
    reader.endObject()
    // success is the only value checked after the loop, and its absence throws missingProperty.
    return MfaSendCodeResponse(success=success ?: throw JsonExceptions.missingProperty("success", "success", reader), challengeId=challengeId, method=method, error=error)
  }

  override fun toJson(writer: JsonWriter, value_: MfaSendCodeResponse?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("challenge_id")
    nullableIntAdapter.toJson(writer, value_.challengeId)
    writer.name("method")
    stringAdapter.toJson(writer, value_.method)
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
