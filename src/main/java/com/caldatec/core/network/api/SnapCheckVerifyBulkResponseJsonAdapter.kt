/*
 * Converts SnapCheckVerifyBulkResponse to and from JSON with Moshi. fromJson records in a bit mask
 * which of its two keys appear. It calls the plain constructor when both did, or else the cached
 * Kotlin defaults constructor, so absent keys take the class defaults. toJson always writes both
 * keys.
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

public class SnapCheckVerifyBulkResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SnapCheckVerifyBulkResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("updated", "items")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "updated")

  private val listOfItemAdapter: JsonAdapter<List<SnapCheckItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SnapCheckItemResponse::class.java),
      emptySet(), "items")

  /**
   * Filled when the first partial object is decoded and reused afterwards; Volatile makes the
   * stored reference visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<SnapCheckVerifyBulkResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SnapCheckVerifyBulkResponse)"

  override fun fromJson(reader: JsonReader): SnapCheckVerifyBulkResponse {
    var updated: Int? = 0
    var items: List<SnapCheckItemResponse>? = null

    reader.beginObject()
    // Bit 0 tracks updated and bit 1 tracks items; each bit is cleared once its key is read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is rejected rather than replaced by the default 0.
          updated = intAdapter.fromJson(reader) ?: throw unexpectedNull("updated", "updated",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          items = listOfItemAdapter.fromJson(reader) ?: throw unexpectedNull("items", "items", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits are cleared, so both keys were present.
    if (mask0 == 0xfffffffc.toInt()) {
      return SnapCheckVerifyBulkResponse(
        updated = updated as kotlin.Int,
        items = items as kotlin.collections.List<SnapCheckItemResponse>
      )
    } else {
      // Parameter types are updated, items, the Int mask, then the marker type. Example:
      // {"updated":3} leaves mask 0xfffffffd, so items falls back to an empty list.
      val localConstructor: Constructor<SnapCheckVerifyBulkResponse> = this.constructorRef ?:
          SnapCheckVerifyBulkResponse::class.java.getDeclaredConstructor(
          kotlin.Int::class.javaPrimitiveType, kotlin.collections.List::class.java,
          kotlin.Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          updated,
          items,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SnapCheckVerifyBulkResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("updated")
    intAdapter.toJson(writer, value.updated)
    writer.name("items")
    listOfItemAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
