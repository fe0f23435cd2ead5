/*
 * Reads and writes MfaSetupMethodRequest as a JSON object with the keys phone, email and code, all
 * handled by one nullable string adapter. fromJson walks the object and clears one bit in a mask
 * for each key it meets. It then builds the result through the plain constructor when all three
 * keys were present. Otherwise it uses a defaults constructor that it looks up by reflection once
 * and then caches. toJson writes the three keys in that fixed order.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import jsonutil.JsonExceptions

class MfaSetupMethodRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MfaSetupMethodRequest>() {
  /**
   * Indexes here match the when branches in fromJson and the mask bits 0x0001, 0x0002 and 0x0004.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "email", "code")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "phone")

  /**
   * Shared across calls; two threads racing on the first parse may both look the constructor up,
   * and each stores the same result.
   */
  @Volatile
  private var cachedConstructor: Constructor<MfaSetupMethodRequest>? = null

  override fun fromJson(reader: JsonReader): MfaSetupMethodRequest {
    var phone: String? = null
    var email: String? = null
    var code: String? = null
    // All bits start set, and a set bit means that parameter was not seen. For {"phone":"x"} the
    // mask ends as 0x0001.inv(), which leaves email and code to their null defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName gives -1 for names outside options; the name and its whole value are
          // skipped, so unknown keys never fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          phone = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          email = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0002.inv()
        }
        2 -> {
          code = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0004.inv()
        }
      }
    }
    reader.endObject()
    // Every field was read, so no defaults are needed
    if (mask0 == 0x0007.inv()) {
      return MfaSetupMethodRequest(
        phone = phone,
        email = email,
        code = code,
      )
    }
    // Otherwise go through the synthetic defaults constructor, passing the mask of missing fields
    val localConstructor = cachedConstructor
    val constructor = if (localConstructor == null) {
      val constructor =
          MfaSetupMethodRequest::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER)
      cachedConstructor = constructor
      constructor
    } else localConstructor
    return constructor.newInstance(
      phone,
      email,
      code,
      mask0,
      null,
    )
  }

  override fun toJson(writer: JsonWriter, value_: MfaSetupMethodRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  /**
   * The capacity of 43 is the exact output length: 21 characters of prefix, 21 of class name and 1
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("MfaSetupMethodRequest").append(')') }
}
