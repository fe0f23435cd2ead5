/*
 * Converts BootstrapFeature to and from a JSON object with Moshi. fromJson reads the object key by
 * key and matches each name against options by index. It keeps each value in a nullable local, and
 * only after endObject does it check that every required field arrived and build the data class.
 * toJson writes all five keys in a fixed order through the same per-type adapters, and the three
 * string fields share one string adapter.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class BootstrapFeatureJsonAdapter(moshi: Moshi) : JsonAdapter<BootstrapFeature>() {
  /**
   * Each index in this list is the branch number in fromJson's when, so reordering it requires
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("has_access", "limit", "source",
      "name", "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasAccess")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "limit")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "source")

  /**
   * The capacity 38 is the exact length of the produced text: 21 + 16 + 1.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BootstrapFeature").append(')') }

  public override fun fromJson(reader: JsonReader): BootstrapFeature {
    var hasAccess: Boolean? = null
    var limit: Int? = null
    var source: String? = null
    var name: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may come in any order, and a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a non-null property fails at once, naming both the Kotlin
          // and the JSON name.
          val value_ = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hasAccess",
              "has_access", reader)
        
          hasAccess = value_
        }
        // limit is nullable, so a JSON null and an absent key both leave it null.
        1 -> limit = intAdapter.fromJson(reader)
        2 -> {
          val value_ = stringAdapter.fromJson(reader) ?: throw unexpectedNull("source", "source",
              reader)
        
          source = value_
        }
        3 -> {
          val value_ = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
              reader)
        
          name = value_
        }
        4 -> {
          val value_ = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
              reader)
        
          type = value_
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared throws here; only limit may be absent.
    return BootstrapFeature(
        hasAccess = hasAccess ?: throw missingProperty("hasAccess", "has_access", reader),
        limit = limit,
        source = source ?: throw missingProperty("source", "source", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        type = type ?: throw missingProperty("type", "type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: BootstrapFeature?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("has_access")
    booleanAdapter.toJson(writer, value.hasAccess)
    writer.name("limit")
    intAdapter.toJson(writer, value.limit)
    writer.name("source")
    stringAdapter.toJson(writer, value.source)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
