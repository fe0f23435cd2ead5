/*
 * Converts SnapCheckVerifyBulkRequest to and from JSON with Moshi, handing the list to an adapter
 * for SnapCheckItemVerify elements. Because items has no default, fromJson needs no mask or
 * reflective constructor: it either builds the object directly or throws.
 */
package com.caldatec.core.network.api

import jsonutil.JsonExceptions.missingProperty
import jsonutil.JsonExceptions.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class SnapCheckVerifyBulkRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SnapCheckVerifyBulkRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  private val listOfItemVerifyAdapter: JsonAdapter<List<SnapCheckItemVerify>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SnapCheckItemVerify::class.java),
      emptySet(), "items")

  override fun toString(): String = "GeneratedJsonAdapter(SnapCheckVerifyBulkRequest)"

  override fun fromJson(reader: JsonReader): SnapCheckVerifyBulkRequest {
    var items: List<SnapCheckItemVerify>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but null fails here, while an absent key fails after the loop
        // through missingProperty; a repeated key keeps the last list.
        0 -> items = listOfItemVerifyAdapter.fromJson(reader) ?: throw unexpectedNull("items",
            "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SnapCheckVerifyBulkRequest(
        items = items ?: throw missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SnapCheckVerifyBulkRequest?) {
    // Writing a null request is an error; nullable use goes through nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfItemVerifyAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
