/*
 * Converts SnapCheckTabularResponse to and from JSON with Moshi. fromJson reads the object once.
 * It dispatches each key by its index in options to one of the shared per-type adapters and clears
 * that property's bit in a mask. After the object closes, the mask chooses between two
 * constructors: the plain one when all ten keys arrived, or the Kotlin defaults constructor, which
 * is looked up once by reflection and cached in constructorRef. toJson writes all ten keys in a
 * fixed order.
 */
package com.caldatec.core.network.api

import jsonutil.JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER
import jsonutil.JsonExceptions.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class SnapCheckTabularResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SnapCheckTabularResponse>() {
  /**
   * Each name's position here is the index matched by the when branches in fromJson, so reordering
   * or inserting names means renumbering those branches and their mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("snapcheck_id", "status",
      "total_items", "discrepancy_count", "columns", "items", "has_more", "page", "page_size",
      "total_count")

  /**
   * Shared by all six Int properties, for both reading and writing.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "snapcheckId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "columns")

  private val listOfItemResponseAdapter: JsonAdapter<List<SnapCheckItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SnapCheckItemResponse::class.java),
      emptySet(), "items")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "hasMore")

  /**
   * Holds the defaults constructor after its first reflective lookup; Volatile makes a reference
   * stored by one thread visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<SnapCheckTabularResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SnapCheckTabularResponse)"

  override fun fromJson(reader: JsonReader): SnapCheckTabularResponse {
    // These starting values are not what an absent key yields: for any property whose mask bit
    // stays set, the defaults constructor ignores the value passed and applies the class default,
    // so a missing page ends up 1, not 0.
    var snapcheckId: Int? = 0

    var status: String? = null

    var totalItems: Int? = 0

    var discrepancyCount: Int? = 0

    var columns: List<String>? = null

    var items: List<SnapCheckItemResponse>? = null

    var hasMore: Boolean? = false

    var page: Int? = 0

    var pageSize: Int? = 0

    var totalCount: Int? = 0

    reader.beginObject()
    // All 32 bits start set; bit n belongs to the property at options index n and is cleared once
    // that key is read. A key seen twice simply overwrites the earlier value.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here rather than falling back to the property's
          // default.
          snapcheckId = intAdapter.fromJson(reader) ?: throw unexpectedNull("snapcheckId",
              "snapcheck_id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          status = stringAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          totalItems = intAdapter.fromJson(reader) ?: throw unexpectedNull("totalItems",
              "total_items", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          discrepancyCount = intAdapter.fromJson(reader) ?: throw unexpectedNull("discrepancyCount",
              "discrepancy_count", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          columns = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("columns",
              "columns", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          items = listOfItemResponseAdapter.fromJson(reader) ?: throw unexpectedNull("items",
              "items", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          hasMore = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hasMore", "has_more",
              reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          page = intAdapter.fromJson(reader) ?: throw unexpectedNull("page", "page", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          pageSize = intAdapter.fromJson(reader) ?: throw unexpectedNull("pageSize", "page_size",
              reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          totalCount = intAdapter.fromJson(reader) ?: throw unexpectedNull("totalCount",
              "total_count", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 has the low ten bits all cleared, meaning every key was present and assigned a
    // non-null value, so no default is needed and the casts below hold.
    if (mask0 == 0xfffffc00.toInt()) {
      return SnapCheckTabularResponse(
        snapcheckId = snapcheckId as kotlin.Int,
        status = status as kotlin.String,
        totalItems = totalItems as kotlin.Int,
        discrepancyCount = discrepancyCount as kotlin.Int,
        columns = columns as kotlin.collections.List<kotlin.String>,
        items = items as kotlin.collections.List<SnapCheckItemResponse>,
        hasMore = hasMore as kotlin.Boolean,
        page = page as kotlin.Int,
        pageSize = pageSize as kotlin.Int,
        totalCount = totalCount as kotlin.Int
      )
    } else {
      // The parameter list matches the constructor Kotlin declares for a class with default
      // arguments: the ten properties, one Int carrying the mask, then the marker type.
      val localConstructor: Constructor<SnapCheckTabularResponse> = this.constructorRef ?:
          SnapCheckTabularResponse::class.java.getDeclaredConstructor(kotlin.Int::class.javaPrimitiveType,
          kotlin.String::class.java, kotlin.Int::class.javaPrimitiveType,
          kotlin.Int::class.javaPrimitiveType, kotlin.collections.List::class.java,
          kotlin.collections.List::class.java, kotlin.Boolean::class.javaPrimitiveType,
          kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType,
          kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType,
          DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // Example: a body with only status and page clears bits 1 and 7, leaving mask 0xffffff7d.
      // The other eight parameters then take their defaults, so pageSize is 100 and items is
      // empty. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          snapcheckId,
          status,
          totalItems,
          discrepancyCount,
          columns,
          items,
          hasMore,
          page,
          pageSize,
          totalCount,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SnapCheckTabularResponse?) {
    // A null value is treated as an error, not written as JSON null; nullable use goes through
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every property is written, defaults included, in the same order as options, so the output
    // always carries all ten keys.
    writer.name("snapcheck_id")
    intAdapter.toJson(writer, value.snapcheckId)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("total_items")
    intAdapter.toJson(writer, value.totalItems)
    writer.name("discrepancy_count")
    intAdapter.toJson(writer, value.discrepancyCount)
    writer.name("columns")
    listOfStringAdapter.toJson(writer, value.columns)
    writer.name("items")
    listOfItemResponseAdapter.toJson(writer, value.items)
    writer.name("has_more")
    booleanAdapter.toJson(writer, value.hasMore)
    writer.name("page")
    intAdapter.toJson(writer, value.page)
    writer.name("page_size")
    intAdapter.toJson(writer, value.pageSize)
    writer.name("total_count")
    intAdapter.toJson(writer, value.totalCount)
    writer.endObject()
  }
}
