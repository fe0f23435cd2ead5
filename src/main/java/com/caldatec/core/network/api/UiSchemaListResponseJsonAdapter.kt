/*
 * Reads and writes UiSchemaListResponse as a JSON object whose only known key is "schemas",
 * handing the list and its UiSchemaSummary elements to an adapter obtained from the given Moshi.
 * Unknown keys are skipped. A missing or null schemas value throws, because the property is
 * required and has no default.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UiSchemaListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UiSchemaListResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("schemas")

    private val schemasAdapter: JsonAdapter<List<UiSchemaSummary>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UiSchemaSummary::class.java), emptySet(), "schemas")

    override fun fromJson(reader: JsonReader): UiSchemaListResponse {
        reader.beginObject()
        var schemas: List<UiSchemaSummary>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> schemas = this.schemasAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("schemas", "schemas", reader)
            }
        }
        reader.endObject()
        // Absence can only be detected after endObject, which is why the missing-property check
        // sits here rather than inside the loop.
        return UiSchemaListResponse(schemas = schemas ?: throw Util.missingProperty("schemas", "schemas", reader))
    }

    override fun toJson(writer: JsonWriter, value: UiSchemaListResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("schemas")
        this.schemasAdapter.toJson(writer, value.schemas)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UiSchemaListResponse").append(')')
    }
}
