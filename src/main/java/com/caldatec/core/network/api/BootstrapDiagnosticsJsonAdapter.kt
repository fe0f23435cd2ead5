/*
 * Converts between a JSON object and BootstrapDiagnostics, requiring all five keys with non-null
 * values. fromJson collects values into nullable locals while skipping unknown keys, then checks
 * each in turn and throws for the first one still missing. An explicit JSON null fails during the
 * read with an unexpected-null error, while an absent key fails after the loop with a
 * missing-property error. toJson writes the five properties in declaration order.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import jsonutil.JsonExceptions

class BootstrapDiagnosticsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BootstrapDiagnostics>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "correlation_id",
            "perm_rev",
            "context_source",
            "requested_sections",
            "schema_version",
        )
    /**
     * One string adapter serves correlation_id, perm_rev and context_source, both when reading and
     * when writing.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "correlationId")
    private val requestedSectionsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "requestedSections",
        )
    /**
     * The primitive int type is requested because schemaVersion is a non-null Int.
     */
    private val schemaVersionAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "schemaVersion")

    override fun toString(): String = "GeneratedJsonAdapter(BootstrapDiagnostics)"

    /**
     * A reader positioned on anything but an object fails at beginObject; unknown keys are skipped
     * and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): BootstrapDiagnostics {
        reader.beginObject()
        var correlationId: String? = null
        var permRev: String? = null
        var contextSource: String? = null
        var requestedSections: List<String>? = null
        var schemaVersion: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name and its whole
                    // value are skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
                // A present key whose value is JSON null fails at once with an error naming both
                // the Kotlin and the JSON name.
                0 ->
                    correlationId =
                        stringAdapter.fromJson(reader)
                            ?: throw JsonExceptions.unexpectedNull(
                                "correlationId",
                                "correlation_id",
                                reader,
                            )
                1 ->
                    permRev =
                        stringAdapter.fromJson(reader)
                            ?: throw JsonExceptions.unexpectedNull("permRev", "perm_rev", reader)
                2 ->
                    contextSource =
                        stringAdapter.fromJson(reader)
                            ?: throw JsonExceptions.unexpectedNull(
                                "contextSource",
                                "context_source",
                                reader,
                            )
                3 ->
                    requestedSections =
                        requestedSectionsAdapter.fromJson(reader)
                            ?: throw JsonExceptions.unexpectedNull(
                                "requestedSections",
                                "requested_sections",
                                reader,
                            )
                4 ->
                    schemaVersion =
                        schemaVersionAdapter.fromJson(reader)
                            ?: throw JsonExceptions.unexpectedNull(
                                "schemaVersion",
                                "schema_version",
                                reader,
                            )
            }
        }
        reader.endObject()
        // The checks run in declaration order, so when several keys are missing only
        // correlation_id, or else the first absent one after it, is reported.
        if (correlationId == null) {
            throw JsonExceptions.missingProperty(
                "correlationId",
                "correlation_id",
                reader,
            )
        }
        if (permRev == null) {
            throw JsonExceptions.missingProperty("permRev", "perm_rev", reader)
        }
        if (contextSource == null) {
            throw JsonExceptions.missingProperty(
                "contextSource",
                "context_source",
                reader,
            )
        }
        if (requestedSections == null) {
            throw JsonExceptions.missingProperty(
                "requestedSections",
                "requested_sections",
                reader,
            )
        }
        if (schemaVersion == null) {
            throw JsonExceptions.missingProperty(
                "schemaVersion",
                "schema_version",
                reader,
            )
        }
        // After the null checks every local is smart-cast to its non-null type, so the constructor
        // receives non-null values.
        return BootstrapDiagnostics(
            correlationId = correlationId,
            permRev = permRev,
            contextSource = contextSource,
            requestedSections = requestedSections,
            schemaVersion = schemaVersion,
        )
    }

    /**
     * Each of the five properties is always written, with its name first and then its value, since
     * none can be null.
     */
    override fun toJson(writer: JsonWriter, value_: BootstrapDiagnostics?) {
        if (value_ == null) {
            // Writing a null BootstrapDiagnostics requires the nullSafe() wrapper around this
            // adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("correlation_id")
        stringAdapter.toJson(writer, value_.correlationId)
        writer.name("perm_rev")
        stringAdapter.toJson(writer, value_.permRev)
        writer.name("context_source")
        stringAdapter.toJson(writer, value_.contextSource)
        writer.name("requested_sections")
        requestedSectionsAdapter.toJson(writer, value_.requestedSections)
        writer.name("schema_version")
        schemaVersionAdapter.toJson(writer, value_.schemaVersion)
        writer.endObject()
    }
}
