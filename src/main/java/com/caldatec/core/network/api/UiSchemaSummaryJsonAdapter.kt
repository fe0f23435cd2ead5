/*
 * Reads and writes UiSchemaSummary as a JSON object with four required keys, using one string
 * adapter for code, type and title and an Int adapter for schema_version. fromJson accepts keys in
 * any order and skips unknown ones. A JSON null fails immediately, and a missing key fails after
 * the object closes. Because no property has a default, the plain constructor is always used and
 * no constructor is cached.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UiSchemaSummaryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UiSchemaSummary>() {
    /**
     * The selectName indexes 0 to 3 map to the when branches in fromJson in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "type", "title", "schema_version")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")

    private val schemaVersionAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "schemaVersion")

    override fun fromJson(reader: JsonReader): UiSchemaSummary {
        reader.beginObject()
        var code: String? = null
        var type: String? = null
        var title: String? = null
        var schemaVersion: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key repeats, the last value wins.
                0 -> code = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> type = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> title = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> schemaVersion = this.schemaVersionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("schemaVersion", "schema_version", reader)
            }
        }
        reader.endObject()
        return UiSchemaSummary(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            schemaVersion = schemaVersion ?: throw Util.missingProperty("schemaVersion", "schema_version", reader))
    }

    /**
     * Throws on a null value, so callers must wrap the adapter with nullSafe() to allow writing
     * null.
     */
    override fun toJson(writer: JsonWriter, value: UiSchemaSummary?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are always written, in the same order as the options table.
        writer.beginObject()
        writer.name("code")
        this.stringAdapter.toJson(writer, value.code)
        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("schema_version")
        this.schemaVersionAdapter.toJson(writer, value.schemaVersion)
        writer.endObject()
    }

    /**
     * 37 is the exact length: 21 characters for the prefix, 15 for the type name and 1 for ')'.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("UiSchemaSummary").append(')')
    }
}
