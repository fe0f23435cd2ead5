/*
 * Reads and writes SnapCheckCreateRequest as JSON under the keys store_id, notes and items.
 * fromJson collects the three values and marks in mask0 which defaulted parameters came from the
 * JSON. It then builds the object directly or through the Kotlin synthetic defaults constructor,
 * whose reflective lookup is cached in constructorRef. items has no default, so its absence throws
 * in either branch.
 */
package com.caldatec.core.network.api

import androidx.compose.runtime.n_2
import json.JsonExceptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [SnapCheckCreateRequest]
 */
public class SnapCheckCreateRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SnapCheckCreateRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("store_id", "notes", "items")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "storeId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "notes")

  /**
   * Built from a parameterized List type so that Moshi picks the adapter for the element type
   * SnapCheckItemRequest.
   */
  private val itemsAdapter: JsonAdapter<List<SnapCheckItemRequest>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SnapCheckItemRequest::class.java), emptySet(), "items")

  @Volatile
  private var constructorRef: Constructor<SnapCheckCreateRequest>? = null

  override fun toString(): String = n_2.l(44, "GeneratedJsonAdapter(SnapCheckCreateRequest)",
      "toString(...)")

  override fun fromJson(reader: JsonReader): SnapCheckCreateRequest {
    var storeId: Int? = null
    var notes: String? = null
    var items: List<SnapCheckItemRequest>? = null
    reader.f()
    // Bit 0 stands for storeId and bit 1 for notes, and each cleared bit means that value came
    // from the JSON. A null store_id is accepted and still clears bit 0, but a null notes or items
    // throws.
    var mask0 = -1
    while (reader.s()) {
      when (reader.a0(options)) {
        0 -> {
          storeId = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          notes = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("notes", "notes", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> items = itemsAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("items", "items", reader)
        -1 -> {
          reader.b0()
          reader.c0()
        }
      }
    }
    reader.o()
    // With both keys read the mask is -1 & 0xfffffffe & 0xfffffffd = 0xfffffffc, and that read
    // proves notes is non-null, so the cast holds. For {"items": []} the mask stays -1, and the
    // reflective path gives storeId null and notes an empty string.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SnapCheckCreateRequest(
        storeId = storeId,
        notes = notes as String,
        items = items ?: throw JsonExceptions.missingProperty("items", "items", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val constructor = this.constructorRef ?:
          SnapCheckCreateRequest::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return constructor.newInstance(
          storeId,
          notes,
          items ?: throw JsonExceptions.missingProperty("items", "items", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SnapCheckCreateRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.f()
    writer.r("store_id")
    intAdapter.toJson(writer, value.storeId)
    writer.r("notes")
    stringAdapter.toJson(writer, value.notes)
    writer.r("items")
    itemsAdapter.toJson(writer, value.items)
    writer.l()
  }
}
