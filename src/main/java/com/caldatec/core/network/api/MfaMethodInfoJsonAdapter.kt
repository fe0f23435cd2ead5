/*
 * Reads and writes MfaMethodInfo through Moshi as a JSON object keyed by method, method_display,
 * is_primary, is_verified and backup_codes_remaining. fromJson copies each recognized key into a
 * nullable local and skips unknown keys with their values. It builds the object only after the
 * closing brace, and throws if any of the five keys never appeared. toJson writes all five keys in
 * one fixed order. The string, boolean and int delegates are taken once from the Moshi passed to
 * the constructor and are reused on every call.
 */
package com.caldatec.core.network.api

import jsonutil.JsonExceptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MfaMethodInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MfaMethodInfo>() {

  /**
   * Positions here must match the when branches in fromJson: selectName returns 0 for "method"
   * through 4 for "backup_codes_remaining", so reordering these strings sends values into the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("method", "method_display", "is_primary", "is_verified", "backup_codes_remaining")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "method")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isPrimary")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "backupCodesRemaining")

  /**
   * The capacity 35 is the exact length of "GeneratedJsonAdapter(MfaMethodInfo)", which is 21 + 13
   * + 1.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("MfaMethodInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): MfaMethodInfo {
    var method: String? = null
    var methodDisplay: String? = null
    var isPrimary: Boolean? = null
    var isVerified: Boolean? = null
    var backupCodesRemaining: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice keeps its last value, and -1 marks a key not in options, whose name and
      // value are both skipped.
      when (reader.selectName(options)) {
        0 -> method = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("method", "method", reader)
        1 -> methodDisplay = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("methodDisplay", "method_display", reader)
        2 -> isPrimary = booleanAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("isPrimary", "is_primary", reader)
        3 -> isVerified = booleanAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("isVerified", "is_verified", reader)
        4 -> backupCodesRemaining = intAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("backupCodesRemaining", "backup_codes_remaining", reader)
        -1 -> { reader.skipName(); reader.skipValue() }
      }
    }
    reader.endObject()
    // A JSON null for any of these keys already threw unexpectedNull in the loop, so a null local
    // here means the key was absent.
    return MfaMethodInfo(method=method ?: throw JsonExceptions.missingProperty("method", "method", reader), methodDisplay=methodDisplay ?: throw JsonExceptions.missingProperty("methodDisplay", "method_display", reader), isPrimary=isPrimary ?: throw JsonExceptions.missingProperty("isPrimary", "is_primary", reader), isVerified=isVerified ?: throw JsonExceptions.missingProperty("isVerified", "is_verified", reader), backupCodesRemaining=backupCodesRemaining ?: throw JsonExceptions.missingProperty("backupCodesRemaining", "backup_codes_remaining", reader))
  }

  override fun toJson(writer: JsonWriter, value_: MfaMethodInfo?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("method")
    stringAdapter.toJson(writer, value_.method)
    writer.name("method_display")
    stringAdapter.toJson(writer, value_.methodDisplay)
    writer.name("is_primary")
    booleanAdapter.toJson(writer, value_.isPrimary)
    writer.name("is_verified")
    booleanAdapter.toJson(writer, value_.isVerified)
    writer.name("backup_codes_remaining")
    intAdapter.toJson(writer, value_.backupCodesRemaining)
    writer.endObject()
  }
}
