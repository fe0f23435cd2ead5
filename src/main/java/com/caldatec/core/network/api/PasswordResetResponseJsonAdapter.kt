/*
 * Converts PasswordResetResponse to and from JSON with Moshi. success is required, while message
 * and error have defaults tracked in mask0. fromJson calls the constructor directly when both
 * optional keys appear; otherwise it uses a cached reflective constructor that fills the defaults.
 * toJson writes all three keys.
 */
package com.caldatec.core.network.api

import c8.e_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class PasswordResetResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PasswordResetResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "message", "error")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<PasswordResetResponse>? = null

  override fun fromJson(reader: JsonReader): PasswordResetResponse {
    // This starts as null rather than false so that a missing key can be detected. success has no
    // mask bit, so bit 0 always stays set.
    var success: Boolean? = null
    var message: String? = null
    var error: String? = null
    // Each read property clears its bit; set bits select the constructor's default values.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> success = booleanAdapter.fromJson(reader) ?: throw e_2.m("success",
            "success", reader)
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          error = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 means bits 1 and 2 are cleared, so both message and error were present. A body
    // holding only "success" leaves 0xffffffff and takes the reflective path, where both get their
    // null defaults.
    if (mask0 == 0xfffffff9.toInt()) {
      return PasswordResetResponse(
          success = success ?: throw e_2.g("success", "success", reader),
          message = message,
          error = error
      )
    } else {
      val localConstructor: Constructor<PasswordResetResponse> = this.constructorRef
          ?: PasswordResetResponse::class.java.getDeclaredConstructor(
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, e_2.c).also { this.constructorRef = it }
      return localConstructor.newInstance(
          success ?: throw e_2.g("success", "success", reader),
          message,
          error,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PasswordResetResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value.error)
    writer.endObject()
  }

  /**
   * The capacity of 43 is the exact length: 21 for "GeneratedJsonAdapter(", 21 for
   * "PasswordResetResponse" and 1 for ")".
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PasswordResetResponse").append(')') }
}
