/*
 * Converts AccountBadge to and from JSON through Moshi, reading the keys code, label and active in
 * any order and writing them back in that fixed order. fromJson keeps each value in a nullable
 * local while it walks the object. It builds the badge only after the object is closed, so a
 * missing key is found only at the end, while a key holding null fails at once.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonutil.JsonExceptions

public class AccountBadgeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountBadge>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "label", "active")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "active")

  public override fun fromJson(reader: JsonReader): AccountBadge {
    var code: String? = null
    var label: String? = null
    var active: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("code",
            "code", reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("label",
            "label", reader)
        2 -> active = booleanAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("active",
            "active", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments keep this call independent of constructor order, which puts active first.
    return AccountBadge(
        code = code ?: throw JsonExceptions.missingProperty("code", "code", reader),
        label = label ?: throw JsonExceptions.missingProperty("label", "label", reader),
        active = active ?: throw JsonExceptions.missingProperty("active", "active", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AccountBadge?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("active")
    booleanAdapter.toJson(writer, value_.active)
    writer.endObject()
  }

  /**
   * The capacity of 34 is the exact result length: 21 characters of prefix, 12 for AccountBadge
   * and the closing parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AccountBadge").append(')') }
}
