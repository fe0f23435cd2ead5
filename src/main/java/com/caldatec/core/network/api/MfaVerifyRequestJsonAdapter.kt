/*
 * Converts MfaVerifyRequest to and from JSON with the keys user_id, challenge_id and code. Every
 * field is required and non-null, so fromJson needs no mask or reflection. It reads the keys into
 * nullable locals and rejects explicit nulls at once. After the object closes, it reports the
 * first absent key by name. toJson writes all three keys in that order.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonutil.JsonExceptions

class MfaVerifyRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MfaVerifyRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "challenge_id",
      "code")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "userId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "code")

  override fun fromJson(reader: JsonReader): MfaVerifyRequest {
    // Null here means the key has not been seen yet; a repeated key overwrites the earlier value.
    var userId: Int? = null
    var challengeId: Int? = null
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          userId = intAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("userId",
              "user_id", reader)
        }
        1 -> {
          challengeId = intAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull(
              "challengeId", "challenge_id", reader)
        }
        2 -> {
          code = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("code",
              "code", reader)
        }
      }
    }
    reader.endObject()
    // Checks run in declaration order, so an object missing both user_id and code reports only
    // user_id.
    if (userId == null) throw JsonExceptions.missingProperty("userId", "user_id", reader)
    if (challengeId == null) throw JsonExceptions.missingProperty("challengeId", "challenge_id",
        reader)
    if (code == null) throw JsonExceptions.missingProperty("code", "code", reader)
    return MfaVerifyRequest(
      userId = userId,
      challengeId = challengeId,
      code = code,
    )
  }

  override fun toJson(writer: JsonWriter, value_: MfaVerifyRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    intAdapter.toJson(writer, value_.userId)
    writer.name("challenge_id")
    intAdapter.toJson(writer, value_.challengeId)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  /**
   * The capacity of 38 equals the 21 + 16 + 1 characters of the output.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("MfaVerifyRequest").append(')') }
}
