/*
 * Reads and writes BootstrapCurrencyRef as a JSON object keyed code, name, symbol and is_active.
 * fromJson reads the keys once, in any order, and skips unknown ones. It then calls the
 * constructor directly, because no property has a default. toJson writes the four keys in a fixed
 * order.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BootstrapCurrencyRefJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BootstrapCurrencyRef>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "symbol",
      "is_active")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "symbol")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isActive")

  override fun fromJson(reader: JsonReader): BootstrapCurrencyRef {
    reader.beginObject()
    var code: String? = null
    var name: String? = null
    var symbol: String? = null
    var isActive: Boolean? = null
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other name; that name is then
      // skipped together with its value.
      when (reader.selectName(options)) {
        // An explicit null for a required key throws unexpectedNull at once. A key that never
        // appears is caught after the loop by missingProperty.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // symbol becomes null both from an explicit JSON null and from an absent key.
        2 -> symbol = nullableStringAdapter.fromJson(reader)
        3 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
            "is_active", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BootstrapCurrencyRef(code ?: throw Util.missingProperty("code", "code", reader),
        name ?: throw Util.missingProperty("name", "name", reader), symbol,
        isActive ?: throw Util.missingProperty("isActive", "is_active", reader))
  }

  override fun toJson(writer: JsonWriter, value: BootstrapCurrencyRef?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("symbol")
    nullableStringAdapter.toJson(writer, value.symbol)
    writer.name("is_active")
    booleanAdapter.toJson(writer, value.isActive)
    writer.endObject()
  }

  /**
   * Capacity 42 is the exact length of GeneratedJsonAdapter(BootstrapCurrencyRef): 21 + 20 + 1.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("BootstrapCurrencyRef").append(')') }
}
