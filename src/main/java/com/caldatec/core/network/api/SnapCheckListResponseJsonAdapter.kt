/*
 * Reads and writes SnapCheckListResponse as a JSON object. fromJson matches each key against
 * options by index and reads the value through a delegate adapter fetched once in the constructor.
 * It builds the object only after the closing brace. toJson writes the two keys back in fixed
 * order.
 */
package com.caldatec.core.network.api

import c8.JsonExceptions.missingProperty
import c8.JsonExceptions.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SnapCheckListResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SnapCheckListResponse>() {
  /**
   * Index order must match the when branches in fromJson: 0 is count and 1 is results.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "results")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  private val listOfSnapCheckResponseAdapter: JsonAdapter<List<SnapCheckResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SnapCheckResponse::class.java),
      emptySet(), "results")

  override fun fromJson(reader: JsonReader): SnapCheckListResponse? {
    var count: Int? = null
    var results: List<SnapCheckResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, and an explicit JSON null throws instead of
        // leaving the field unset.
        0 -> count = intAdapter.fromJson(reader) ?: throw unexpectedNull("count", "count", reader)
        1 -> results = listOfSnapCheckResponseAdapter.fromJson(reader) ?:
            throw unexpectedNull("results", "results", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null, so construction fails with
    // missingProperty.
    return SnapCheckListResponse(
        count = count ?: throw missingProperty("count", "count", reader),
        results = results ?: throw missingProperty("results", "results", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SnapCheckListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("results")
    listOfSnapCheckResponseAdapter.toJson(writer, value_.results)
    writer.endObject()
  }

  /**
   * Capacity 43 matches the built text exactly: 21 + 21 + 1 characters.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SnapCheckListResponse").append(')')
    }
}
