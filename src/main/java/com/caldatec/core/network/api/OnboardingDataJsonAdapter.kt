/*
 * Converts OnboardingData to and from JSON with Moshi. fromJson clears one mask0 bit per key it
 * reads. If all four keys appeared, it builds the object directly; otherwise a cached reflective
 * constructor fills the missing properties from their Kotlin defaults. toJson always writes all
 * four keys in options order.
 */
package com.caldatec.core.network.api

import c8.e_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class OnboardingDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OnboardingData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("completed", "stage",
      "merchant_id", "draft_merchant_id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "completed")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "stage")

  /**
   * Int::class.javaObjectType requests the boxed Integer adapter, so merchant_id and
   * draft_merchant_id may be null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "merchantId")

  @Volatile
  private var constructorRef: Constructor<OnboardingData>? = null

  override fun fromJson(reader: JsonReader): OnboardingData {
    var completed: Boolean? = false
    var stage: String? = null
    var merchantId: Int? = null
    var draftMerchantId: Int? = null
    // Each read property clears its bit; set bits select the constructor's default values.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // "completed" may be absent, but a JSON null for it throws.
          completed = booleanAdapter.fromJson(reader) ?: throw e_2.m("completed",
              "completed", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          stage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          merchantId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          draftMerchantId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 are all cleared. For example, {"completed":true} leaves mask
    // 0xfffffffe, so the reflective path gives stage, merchantId and draftMerchantId their null
    // defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      return OnboardingData(
          completed = completed ?: false,
          stage = stage,
          merchantId = merchantId,
          draftMerchantId = draftMerchantId
      )
    } else {
      // The parameters are the four property types, the Int mask and e_2.c. The lookup happens
      // once, and later calls reuse constructorRef.
      val localConstructor: Constructor<OnboardingData> = this.constructorRef
          ?: OnboardingData::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, e_2.c).also { this.constructorRef = it }
      return localConstructor.newInstance(
          completed,
          stage,
          merchantId,
          draftMerchantId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: OnboardingData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("completed")
    booleanAdapter.toJson(writer, value.completed)
    writer.name("stage")
    nullableStringAdapter.toJson(writer, value.stage)
    writer.name("merchant_id")
    nullableIntAdapter.toJson(writer, value.merchantId)
    writer.name("draft_merchant_id")
    nullableIntAdapter.toJson(writer, value.draftMerchantId)
    writer.endObject()
  }

  /**
   * The capacity of 36 is the exact length: 21 for "GeneratedJsonAdapter(", 14 for
   * "OnboardingData" and 1 for ")".
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("OnboardingData").append(')') }
}
