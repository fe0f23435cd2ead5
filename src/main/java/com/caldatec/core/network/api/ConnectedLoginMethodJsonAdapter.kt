/*
 * Converts ConnectedLoginMethod to and from JSON through Moshi, using the same five key names as
 * the data class. fromJson reads the keys in any order into local nullable slots, matching each
 * one against the options table, and builds the object only after the closing brace. toJson writes
 * all five fields in a fixed order. Both directions share two delegate adapters taken from the
 * Moshi instance at construction, so the adapter keeps no state between calls.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonutil.JsonExceptions

public class ConnectedLoginMethodJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConnectedLoginMethod>() {
  /**
   * Order matters: selectName returns the position in this list, so index 4 is can_remove and must
   * stay aligned with the when branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("provider", "label", "connected", "identifier", "can_remove")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "provider")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "connected")

  public override fun fromJson(reader: JsonReader): ConnectedLoginMethod {
    var provider: String? = null
    var label: String? = null
    var connected: Boolean? = null
    var identifier: String? = null
    var canRemove: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for any known key throws at once instead of counting as absent. A repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> provider = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("provider",
            "provider", reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("label", "label",
            reader)
        2 -> connected = booleanAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("connected",
            "connected", reader)
        3 -> identifier = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("identifier",
            "identifier", reader)
        4 -> canRemove = booleanAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("canRemove",
            "can_remove", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its slot null and throws a missing-property error, so all
    // five fields are required on input.
    return ConnectedLoginMethod(
        provider = provider ?: throw JsonExceptions.missingProperty("provider", "provider", reader),
        label = label ?: throw JsonExceptions.missingProperty("label", "label", reader),
        connected = connected ?: throw JsonExceptions.missingProperty("connected", "connected", reader),
        identifier = identifier ?: throw JsonExceptions.missingProperty("identifier", "identifier", reader),
        canRemove = canRemove ?: throw JsonExceptions.missingProperty("canRemove", "can_remove", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: ConnectedLoginMethod?) {
    // Null is rejected here rather than written as JSON null; the message points callers to
    // nullSafe for that case.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("provider")
    stringAdapter.toJson(writer, `value`.provider)
    writer.name("label")
    stringAdapter.toJson(writer, `value`.label)
    writer.name("connected")
    booleanAdapter.toJson(writer, `value`.connected)
    writer.name("identifier")
    stringAdapter.toJson(writer, `value`.identifier)
    writer.name("can_remove")
    booleanAdapter.toJson(writer, `value`.canRemove)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ConnectedLoginMethod").append(')') }
}
