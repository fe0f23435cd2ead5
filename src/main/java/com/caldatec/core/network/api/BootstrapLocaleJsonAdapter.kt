/*
 * Reads and writes BootstrapLocale, whose properties all have Kotlin defaults. fromJson stores
 * each key it sees in a local and clears that property's bit in mask0, which starts with all bits
 * set. After endObject, if all eight keys arrived it calls the primary constructor. Otherwise it
 * calls Kotlin's synthetic defaults constructor, found by reflection and cached in constructorRef,
 * and passes mask0 so the absent properties get their declared defaults. toJson always writes all
 * eight keys.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

public class BootstrapLocaleJsonAdapter(moshi: Moshi) : JsonAdapter<BootstrapLocale>() {
  /**
   * Option index i corresponds to bit i of mask0 and to branch i in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("language_code", "language_name",
      "language_bidi", "languages", "languages_with_info", "rtl_languages",
      "current_language_info", "currency")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "languageCode")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "languageBidi")

  private val listOfLanguageOptionAdapter: JsonAdapter<List<LanguageOption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LanguageOption::class.java),
      emptySet(), "languages")

  private val listOfLanguageInfoAdapter: JsonAdapter<List<LanguageInfo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LanguageInfo::class.java),
      emptySet(), "languagesWithInfo")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "rtlLanguages")

  /**
   * This adapter is typed nullable because current_language_info accepts an explicit JSON null.
   */
  private val nullableLanguageInfoAdapter: JsonAdapter<LanguageInfo?> =
      moshi.adapter(LanguageInfo::class.java, emptySet(), "currentLanguageInfo")

  private val bootstrapCurrencyAdapter: JsonAdapter<BootstrapCurrency> =
      moshi.adapter(BootstrapCurrency::class.java, emptySet(), "currency")

  /**
   * It is volatile so that a constructor cached by one thread is seen by the others. Two racing
   * first calls may each look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<BootstrapLocale>? = null

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BootstrapLocale").append(')') }

  public override fun fromJson(reader: JsonReader): BootstrapLocale {
    var languageCode: String? = null
    var languageName: String? = null
    // It starts as false, not null, because the defaults constructor takes a primitive boolean.
    // When the key is absent, this value is ignored in favour of the default.
    var languageBidi: Boolean? = false
    var languages: List<LanguageOption>? = null
    var languagesWithInfo: List<LanguageInfo>? = null
    var rtlLanguages: List<String>? = null
    var currentLanguageInfo: LanguageInfo? = null
        
    var currency: BootstrapCurrency? = null
    // All 32 bits start set, and to the defaults constructor a set bit means use the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value_ = stringAdapter.fromJson(reader) ?: throw unexpectedNull("languageCode",
              "language_code", reader)
        
          languageCode = value_
          // This clears bit 0 to mark language_code as present; each later branch clears its own
          // bit, 1 through 7.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          val value_ = stringAdapter.fromJson(reader) ?: throw unexpectedNull("languageName",
              "language_name", reader)
        
          languageName = value_
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          val value_ = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("languageBidi",
              "language_bidi", reader)
        
          languageBidi = value_
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          val value_ = listOfLanguageOptionAdapter.fromJson(reader) ?: throw unexpectedNull("languages",
              "languages", reader)
        
          languages = value_
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          val value_ = listOfLanguageInfoAdapter.fromJson(reader) ?: throw unexpectedNull("languagesWithInfo",
              "languages_with_info", reader)
        
          languagesWithInfo = value_
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          val value_ = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("rtlLanguages",
              "rtl_languages", reader)
        
          rtlLanguages = value_
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // A JSON null is kept as null and still counts as present, so the default is not
          // applied.
          currentLanguageInfo = nullableLanguageInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          val value_ = bootstrapCurrencyAdapter.fromJson(reader) ?: throw unexpectedNull("currency",
              "currency", reader)
        
          currency = value_
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, reading all eight keys clears bits 0 to 7 and leaves 0xffffff00. If only
    // currency is missing, bit 7 stays set, giving 0xffffff80, so the else branch runs.
    if (mask0 == 0xffffff00.toInt()) {
      // Every property was present, so the primary constructor can be called directly.
      return BootstrapLocale(
          languageCode = languageCode as String,
          languageName = languageName as String,
          languageBidi = languageBidi!!,
          languages = languages as List<LanguageOption>,
          languagesWithInfo = languagesWithInfo as List<LanguageInfo>,
          rtlLanguages = rtlLanguages as List<String>,
          currentLanguageInfo = currentLanguageInfo,
          currency = currency as BootstrapCurrency
      )
    } else {
      // Some properties are missing: the synthetic defaults constructor fills them in from the bitmask.
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The parameters are the eight properties, then the int bitmask, then the marker type that
        // tells this constructor apart from the primary one.
        localConstructor = BootstrapLocale::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Boolean::class.javaPrimitiveType, List::class.java, List::class.java, List::class.java, LanguageInfo::class.java,
            BootstrapCurrency::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Absent properties are passed as null, or false for languageBidi, and the constructor
      // replaces each one whose bit is still set with its declared default. The trailing null
      // fills the marker slot.
      return localConstructor.newInstance(languageCode, languageName, languageBidi, languages,
          languagesWithInfo, rtlLanguages, currentLanguageInfo, currency, mask0, null)
          as BootstrapLocale
    }
  }

  public override fun toJson(writer: JsonWriter, value: BootstrapLocale?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("language_code")
    stringAdapter.toJson(writer, value.languageCode)
    writer.name("language_name")
    stringAdapter.toJson(writer, value.languageName)
    writer.name("language_bidi")
    booleanAdapter.toJson(writer, value.languageBidi)
    writer.name("languages")
    listOfLanguageOptionAdapter.toJson(writer, value.languages)
    writer.name("languages_with_info")
    listOfLanguageInfoAdapter.toJson(writer, value.languagesWithInfo)
    writer.name("rtl_languages")
    listOfStringAdapter.toJson(writer, value.rtlLanguages)
    writer.name("current_language_info")
    // The key is named even when currentLanguageInfo is null, and the nullable adapter handles the
    // null value.
    nullableLanguageInfoAdapter.toJson(writer, value.currentLanguageInfo)
    writer.name("currency")
    bootstrapCurrencyAdapter.toJson(writer, value.currency)
    writer.endObject()
  }
}
