/*
 * Converts LanguageOption to and from JSON with Moshi. It reads only code and name, skipping other
 * keys and rejecting explicit nulls. It picks the plain constructor when both keys are present and
 * the reflective default constructor otherwise.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import jsonutil.Utils

public class LanguageOptionJsonAdapter(moshi: Moshi) : JsonAdapter<LanguageOption>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  @Volatile
  private var constructorRef: Constructor<LanguageOption>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(LanguageOption)"

  public override fun fromJson(reader: JsonReader): LanguageOption {
    var code: String? = null
    var name: String? = null
    // Bit 0 marks code and bit 1 marks name. A set bit at the end means that value defaults to an
    // empty string.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          code = stringAdapter.fromJson(reader) ?: throw Utils.unexpectedNull("code",
              "code", reader)
          mask0 = mask0 and -2
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Utils.unexpectedNull("name",
              "name", reader)
          mask0 = mask0 and -3
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared, meaning both keys were read.
    if (mask0 == -4) {
      return LanguageOption(
        code = code!!,
        name = name!!
      )
    } else {
      // Example: {"code":"fr"} leaves mask0 at -2, so only name keeps its bit and becomes "". The
      // constructor is cached after the first lookup.
      val localConstructor: Constructor<LanguageOption> = this.constructorRef ?:
          LanguageOption::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Utils.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          code,
          name,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: LanguageOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
