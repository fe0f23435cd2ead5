/*
 * Converts LanguageInfo to and from JSON with Moshi. Fields are read in any order and unknown keys
 * are skipped. An explicit JSON null on any key fails, because every property is non-null. A
 * seven-bit mask tracks which keys appeared. Only a complete object uses the plain constructor;
 * any gap goes through the reflective default constructor so Kotlin computes the defaults,
 * including isRtl from direction.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import jsonutil.Utils

public class LanguageInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LanguageInfo>() {
  /**
   * The positions in this list are the branch numbers 0 to 6 below and must stay aligned with
   * them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "flag",
      "direction", "locale_code", "is_current", "is_rtl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isCurrent")

  @Volatile
  private var constructorRef: Constructor<LanguageInfo>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(LanguageInfo)"

  public override fun fromJson(reader: JsonReader): LanguageInfo {
    var code: String? = null
    var name: String? = null
    var flag: String? = null
    var direction: String? = null
    var localeCode: String? = null
    // These start as false rather than null so that newInstance gets a value it can unbox into the
    // primitive boolean parameters. When the key is absent, the set mask bit makes the constructor
    // use its own default instead.
    var isCurrent: Boolean? = false
    var isRtl: Boolean? = false
    // Each branch clears bit n for field n. Bits still set after the loop tell the default
    // constructor which parameters to default.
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
        2 -> {
          flag = stringAdapter.fromJson(reader) ?: throw Utils.unexpectedNull("flag",
              "flag", reader)
          mask0 = mask0 and -5
        }
        3 -> {
          direction = stringAdapter.fromJson(reader) ?: throw Utils.unexpectedNull(
              "direction", "direction", reader)
          mask0 = mask0 and -9
        }
        4 -> {
          localeCode = stringAdapter.fromJson(reader) ?: throw Utils.unexpectedNull(
              "localeCode", "locale_code", reader)
          mask0 = mask0 and -17
        }
        5 -> {
          isCurrent = booleanAdapter.fromJson(reader) ?: throw Utils.unexpectedNull(
              "isCurrent", "is_current", reader)
          mask0 = mask0 and -33
        }
        6 -> {
          isRtl = booleanAdapter.fromJson(reader) ?: throw Utils.unexpectedNull("isRtl",
              "is_rtl", reader)
          mask0 = mask0 and -65
        }
      }
    }
    reader.endObject()
    // -128 means bits 0 to 6 are all cleared, so all seven keys were present and each variable
    // holds a non-null value.
    if (mask0 == -128) {
      return LanguageInfo(
        code = code!!,
        name = name!!,
        flag = flag!!,
        direction = direction!!,
        localeCode = localeCode!!,
        isCurrent = isCurrent!!,
        isRtl = isRtl!!
      )
    } else {
      // Example: {"code":"ar","direction":"rtl"} leaves mask0 as -1 and -2 and -9, which gives
      // -10. The fields name, flag, localeCode, isCurrent and isRtl keep their bits and take their
      // defaults.
      val localConstructor: Constructor<LanguageInfo> = this.constructorRef ?:
          LanguageInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Utils.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With the example above, isRtl is defaulted inside the constructor from the passed
      // direction "rtl", so it comes out true even though is_rtl was absent.
      return localConstructor.newInstance(
          code,
          name,
          flag,
          direction,
          localeCode,
          isCurrent,
          isRtl,
          mask0,
          null
      )
    }
  }

  /**
   * All seven properties are written, so a round trip carries the computed isRtl explicitly rather
   * than relying on its default.
   */
  public override fun toJson(writer: JsonWriter, value_: LanguageInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("flag")
    stringAdapter.toJson(writer, value_.flag)
    writer.name("direction")
    stringAdapter.toJson(writer, value_.direction)
    writer.name("locale_code")
    stringAdapter.toJson(writer, value_.localeCode)
    writer.name("is_current")
    booleanAdapter.toJson(writer, value_.isCurrent)
    writer.name("is_rtl")
    booleanAdapter.toJson(writer, value_.isRtl)
    writer.endObject()
  }
}
