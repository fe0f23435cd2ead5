/*
 * Reads and writes BootstrapCurrency as a JSON object with code and symbol string keys. fromJson
 * records which keys arrived in a bit mask. When both arrived it calls the two-argument
 * constructor directly; otherwise it passes the mask to a defaults constructor found by reflection
 * and cached after the first lookup. toJson writes both keys in a fixed order through the same
 * string adapter.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BootstrapCurrencyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BootstrapCurrency>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "symbol")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  @Volatile
  private var constructorCache: Constructor<BootstrapCurrency>? = null

  override fun fromJson(reader: JsonReader): BootstrapCurrency {
    reader.beginObject()
    // Every bit starts set. Reading code clears bit 0 and reading symbol clears bit 1, so when
    // both are present the mask is -1 & ~1 & ~2 = -4.
    var mask = -1
    var code: String? = null
    var symbol: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, while an absent key only leaves its bit set.
        0 -> { code = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("code", "code", reader); mask = mask and 1.inv() }
        1 -> { symbol = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("symbol", "symbol", reader); mask = mask and 2.inv() }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask == -4) return BootstrapCurrency(code as String, symbol as String)
    // Set bits mark the parameters the constructor fills from their defaults. For example, with
    // only code present the mask is -2, so symbol arrives as null and bit 1 selects its default.
    val ctor = constructorCache ?: BootstrapCurrency::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
        .apply { constructorCache = this }
    return ctor.newInstance(
        code,
        symbol,
        mask,
        null
      )
  }

  override fun toJson(writer: JsonWriter, value: BootstrapCurrency?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("symbol")
    stringAdapter.toJson(writer, value.symbol)
    writer.endObject()
  }

  /**
   * 39 is the exact length of GeneratedJsonAdapter(BootstrapCurrency): 21 + 17 + 1.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BootstrapCurrency").append(')') }
}
