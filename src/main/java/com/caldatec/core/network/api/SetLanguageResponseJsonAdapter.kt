/*
 * Reads and writes SetLanguageResponse as JSON, where success must be present and non-null while
 * language and error may be absent or null. fromJson gathers the fields into locals and records in
 * mask0 which defaulted parameters were read. It then calls the constructor directly, or, when a
 * default is needed, calls the Kotlin synthetic defaults constructor found by reflection and
 * cached in constructorRef.
 */
package com.caldatec.core.network.api

import androidx.compose.runtime.n_2
import json.JsonExceptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import format.BusinessLabelFormatter
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [SetLanguageResponse]
 */
public class SetLanguageResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SetLanguageResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "language", "error")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "success")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "language")

  /**
   * Looked up lazily on the first payload that lacks language or error; there is no lock, so
   * concurrent first calls may each look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<SetLanguageResponse>? = null

  override fun toString(): String = n_2.l(41, "GeneratedJsonAdapter(SetLanguageResponse)",
      "toString(...)")

  override fun fromJson(reader: JsonReader): SetLanguageResponse {
    var success: Boolean? = null
    var language: String? = null
    var error: String? = null
    reader.f()
    // Bit i stands for constructor parameter i. Starting at -1 sets every bit, meaning use the
    // default; reading language clears bit 1 and reading error clears bit 2.
    var mask0 = -1
    while (reader.s()) {
      when (reader.a0(options)) {
        0 -> {
          success = booleanAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("success", "success",
              reader)
        }
        1 -> {
          language = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          error = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.b0()
          reader.c0()
        }
      }
    }
    reader.o()
    // With both optional keys read the mask is -1 & 0xfffffffd & 0xfffffffb = 0xfffffff9. If only
    // language was read the mask is 0xfffffffd, and the set bit 2 makes the synthetic constructor
    // give error its default null.
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SetLanguageResponse(
        success = success ?: throw JsonExceptions.missingProperty("success", "success", reader),
        language = language,
        error = error
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val constructor = this.constructorRef ?:
          SetLanguageResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return constructor.newInstance(
          success ?: throw JsonExceptions.missingProperty("success", "success", reader),
          language,
          error,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SetLanguageResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.f()
    writer.r("success")
    BusinessLabelFormatter.writeValueThenName(value.success, booleanAdapter, writer, "language")
    stringAdapter.toJson(writer, value.language)
    writer.r("error")
    stringAdapter.toJson(writer, value.error)
    writer.l()
  }
}
