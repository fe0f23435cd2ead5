/*
 * Reads and writes SnapCheckItemRequest as JSON, using snake_case keys for the product fields and
 * quantities. fromJson fills five locals and records in mask0 which of them the JSON supplied.
 * When all five were read it calls the constructor directly; otherwise it passes the mask to the
 * Kotlin synthetic defaults constructor, looked up by reflection and kept in constructorRef. No
 * key is required, so this adapter throws no missing-property error, only an error for an explicit
 * null in a string field.
 */
package com.caldatec.core.network.api

import androidx.compose.runtime.n_2
import json.JsonExceptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [SnapCheckItemRequest]
 */
public class SnapCheckItemRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SnapCheckItemRequest>() {
  /**
   * Indexes 0 to 4 follow this order and must match both the when branches and the mask bits
   * cleared in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product_sku", "product_name", "reported_quantity",
      "current_quantity", "notes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productSku")

  /**
   * Shared by both quantity fields; a null result is kept as it is, so those keys clear their mask
   * bits even when their value is null.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "reportedQuantity")

  @Volatile
  private var constructorRef: Constructor<SnapCheckItemRequest>? = null

  override fun toString(): String = n_2.l(42, "GeneratedJsonAdapter(SnapCheckItemRequest)",
      "toString(...)")

  override fun fromJson(reader: JsonReader): SnapCheckItemRequest {
    var productSku: String? = null
    var productName: String? = null
    var reportedQuantity: Double? = null
    var currentQuantity: Double? = null
    var notes: String? = null
    reader.f()
    // Bits 0 to 4 stand for productSku, productName, reportedQuantity, currentQuantity and notes;
    // clearing a bit marks that value as read from the JSON.
    var mask0 = -1
    while (reader.s()) {
      when (reader.a0(options)) {
        0 -> {
          productSku = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("productSku",
              "product_sku", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          productName = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("productName",
              "product_name", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          reportedQuantity = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          currentQuantity = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          notes = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("notes", "notes", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          reader.b0()
          reader.c0()
        }
      }
    }
    reader.o()
    // All five read gives 0xffffffe0. If only product_sku and reported_quantity arrive, the mask
    // is -1 & 0xfffffffe & 0xfffffffb = 0xfffffffa, so the synthetic constructor fills productName
    // and notes with empty strings and currentQuantity with null.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SnapCheckItemRequest(
        productSku = productSku as String,
        productName = productName as String,
        reportedQuantity = reportedQuantity,
        currentQuantity = currentQuantity,
        notes = notes as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val constructor = this.constructorRef ?:
          SnapCheckItemRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return constructor.newInstance(
          productSku,
          productName,
          reportedQuantity,
          currentQuantity,
          notes,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SnapCheckItemRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.f()
    writer.r("product_sku")
    stringAdapter.toJson(writer, value.productSku)
    writer.r("product_name")
    stringAdapter.toJson(writer, value.productName)
    writer.r("reported_quantity")
    doubleAdapter.toJson(writer, value.reportedQuantity)
    writer.r("current_quantity")
    doubleAdapter.toJson(writer, value.currentQuantity)
    writer.r("notes")
    stringAdapter.toJson(writer, value.notes)
    writer.l()
  }
}
