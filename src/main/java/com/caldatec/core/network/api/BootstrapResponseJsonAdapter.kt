/*
 * Converts BootstrapResponse to and from JSON and passes the nested context, data and errors
 * values to their own Moshi adapters. fromJson reads keys in any order into local nullables and
 * skips unknown ones. It throws for a null or missing required field. A bit mask tracks whether
 * errors appeared: if it did, the normal constructor runs; if not, a defaults constructor supplies
 * the default for errors. That constructor is found by reflection and cached in constructorRef
 * after the first lookup. toJson writes the five keys in declaration order.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BootstrapResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BootstrapResponse>() {
    /**
     * The index of each key here is the value selectName returns and must match the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("schema_version",
        "generated_at", "context", "data", "errors")
    
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "schemaVersion")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "generatedAt")
    
    private val contextAdapter: JsonAdapter<BootstrapContext> = moshi.adapter(BootstrapContext::class.java,
        emptySet(), "context")
    
    private val dataAdapter: JsonAdapter<BootstrapData> = moshi.adapter(BootstrapData::class.java,
        emptySet(), "data")

    /**
     * Built from a parameterized List type so each element is parsed by the BootstrapSectionError
     * adapter; the whole list may come back null.
     */
    private val errorsAdapter: JsonAdapter<List<BootstrapSectionError>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            BootstrapSectionError::class.java
        ),
        emptySet(),
        "errors"
    )
    
    /**
     * Filled on the first fromJson call that lacks errors; concurrent first calls may each look it
     * up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<BootstrapResponse>? = null

    override fun fromJson(reader: JsonReader): BootstrapResponse {
        var schemaVersion: Int? = null
        var generatedAt: String? = null
        var context: BootstrapContext? = null
        var data: BootstrapData? = null
        var errors: List<BootstrapSectionError>? = null
        
        // -1 sets every bit; only bit 4, the fifth parameter errors, is ever cleared.
        var mask = -1
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required fields reject a JSON null here instead of waiting for the end of the
                // object.
                0 -> schemaVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "schemaVersion", "schema_version", reader)
                1 -> generatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "generatedAt", "generated_at", reader)
                2 -> context = contextAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "context", "context", reader)
                3 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data_", "data", reader)
                4 -> {
                    errors = errorsAdapter.fromJson(reader)
                    // -17 is every bit but bit 4 (value 16); it is cleared for an explicit null
                    // too, so "errors": null gives null rather than the default.
                    mask = mask and -17
                }
                -1 -> {
                    reader.skipName()
                    // Unknown keys and their values are skipped, so new server fields do not break
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // With errors seen, the plain constructor gets every value as read; required ones still
        // throw missingProperty if they never appeared.
        if (mask == -17) {
            return BootstrapResponse(
                schemaVersion = schemaVersion ?: throw Util.missingProperty(
                    "schemaVersion", "schema_version", reader),
                generatedAt = generatedAt ?: throw Util.missingProperty(
                    "generatedAt", "generated_at", reader),
                context = context ?: throw Util.missingProperty(
                    "context", "context", reader),
                data = data ?: throw Util.missingProperty(
                    "data_", "data", reader),
                errors = errors
            )
        }

        // Some properties were absent: let the synthetic defaults constructor fill them in.
        val localConstructor = constructorRef
            ?: BootstrapResponse::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                BootstrapContext::class.java,
                BootstrapData::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // Reached only when errors was absent: mask -1 keeps bit 4 set, so the constructor applies
        // the declared default null for errors, and the final null fills the marker slot.
        return localConstructor.newInstance(
            schemaVersion ?: throw Util.missingProperty(
                "schemaVersion", "schema_version", reader),
            generatedAt ?: throw Util.missingProperty(
                "generatedAt", "generated_at", reader),
            context ?: throw Util.missingProperty(
                "context", "context", reader),
            data ?: throw Util.missingProperty(
                "data_", "data", reader),
            errors,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: BootstrapResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("schema_version"); intAdapter.toJson(writer, value.schemaVersion)
        writer.name("generated_at"); stringAdapter.toJson(writer, value.generatedAt)
        writer.name("context"); contextAdapter.toJson(writer, value.context)
        writer.name("data"); dataAdapter.toJson(writer, value.data)
        // errors is written even when null; the writer decides whether a null pair appears in the
        // output.
        writer.name("errors"); errorsAdapter.toJson(writer, value.errors)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BootstrapResponse)"
}
