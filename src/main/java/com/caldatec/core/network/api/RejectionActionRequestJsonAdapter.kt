/*
 * Converts RejectionActionRequest to and from JSON. fromJson requires reason to be present and
 * non-null. When request_changes is present, it clears bit 1 of mask0. A fully cleared mask
 * selects the direct constructor; otherwise a cached reflective defaults constructor fills in
 * false.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import jsonutil.JsonExceptions

public class RejectionActionRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RejectionActionRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reason", "request_changes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reason")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "requestChanges")

  @Volatile
  private var cachedConstructor: Constructor<RejectionActionRequest>? = null

  /**
   * 44 matches the length of GeneratedJsonAdapter(RejectionActionRequest).
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RejectionActionRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): RejectionActionRequest {
    var reason: String? = null
    var requestChanges: Boolean? = false
    // Only bit 1 (requestChanges) is ever cleared; bit 0 belongs to reason, which has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // reason
          reason = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("reason",
              "reason", reader)
        }
        1 -> {
          // requestChanges
          requestChanges = booleanAdapter.fromJson(reader) ?:
              throw JsonExceptions.unexpectedNull("requestChanges", "request_changes", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd means request_changes was read. Example: {"reason":"x"} leaves mask0 at -1, so
    // the reflective path runs and requestChanges takes its default, false.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RejectionActionRequest(
        reason = reason ?: throw JsonExceptions.missingProperty("reason", "reason", reader),
        requestChanges = requestChanges!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor (lazily cached)
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<RejectionActionRequest> = this.cachedConstructor ?:
        RejectionActionRequest::class.java.getDeclaredConstructor(String::class.java,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Cached so that later calls skip getDeclaredConstructor.
        this.cachedConstructor = it
      }
    // The missing-reason check appears on both exits, because either one builds the object.
    return localConstructor.newInstance(
      reason ?: throw JsonExceptions.missingProperty("reason", "reason", reader),
      requestChanges,
      mask0,
      /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Writes reason and then request_changes; a null request throws NullPointerException instead of
   * writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: RejectionActionRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reason")
    stringAdapter.toJson(writer, value_.reason)
    writer.name("request_changes")
    booleanAdapter.toJson(writer, value_.requestChanges)
    writer.endObject()
  }
}
