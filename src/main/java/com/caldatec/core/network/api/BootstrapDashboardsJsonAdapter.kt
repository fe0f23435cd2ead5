/*
 * Reads and writes BootstrapDashboards as a JSON object with current_code and items. The items
 * array goes through a list adapter that Moshi builds for List<BootstrapDashboardItem>, so each
 * element is parsed by the adapter Moshi supplies for that type. Both keys are required. A missing
 * key throws missingProperty after the object closes, and an explicit null throws unexpectedNull
 * at once.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class BootstrapDashboardsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BootstrapDashboards>() {
  private val options: JsonReader.Options = JsonReader.Options.of("current_code", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currentCode")

  /**
   * Requested with a parameterized List type rather than a raw class, so the lookup knows the
   * element type.
   */
  private val listOfBootstrapDashboardItemAdapter: JsonAdapter<List<BootstrapDashboardItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BootstrapDashboardItem::class.java),
      emptySet(), "items")

  override fun fromJson(reader: JsonReader): BootstrapDashboards {
    reader.beginObject()
    var currentCode: String? = null
    var items: List<BootstrapDashboardItem>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> currentCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currentCode", "current_code", reader)
        // An empty JSON array is accepted and gives an empty list.
        1 -> items = listOfBootstrapDashboardItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("items", "items", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BootstrapDashboards(currentCode ?: throw Util.missingProperty("currentCode",
        "current_code", reader), items ?: throw Util.missingProperty("items", "items", reader))
  }

  override fun toJson(writer: JsonWriter, value: BootstrapDashboards?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_code")
    stringAdapter.toJson(writer, value.currentCode)
    writer.name("items")
    listOfBootstrapDashboardItemAdapter.toJson(writer, value.items)
    writer.endObject()
  }

  /**
   * 41 = 21 + 19 + 1, the length of GeneratedJsonAdapter(BootstrapDashboards).
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("BootstrapDashboards").append(')') }
}
