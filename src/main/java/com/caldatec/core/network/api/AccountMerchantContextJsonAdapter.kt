/*
 * Converts AccountMerchantContext to and from JSON with Moshi. fromJson accepts id and name in any
 * order and skips unknown keys. It throws if either key is null or absent, and toJson writes id
 * and then name.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonutil.JsonExceptions

public class AccountMerchantContextJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountMerchantContext>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  public override fun fromJson(reader: JsonReader): AccountMerchantContext {
    var id: Int? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, and a null one throws here, before the
        // object is finished.
        0 -> id = intAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("id", "id",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("name",
            "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccountMerchantContext(
        id = id ?: throw JsonExceptions.missingProperty("id", "id", reader),
        name = name ?: throw JsonExceptions.missingProperty("name", "name", reader)
    )
  }

  /**
   * Throws on a null value rather than writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: AccountMerchantContext?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  /**
   * The capacity of 44 is the result length: 21 prefix characters, 22 for AccountMerchantContext
   * and the closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AccountMerchantContext").append(')') }
}
