/*
 * Reads and writes AvailableSocialProviders as a JSON object with google and facebook boolean
 * keys. A single boolean delegate adapter serves both fields, and unknown keys are skipped.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonutil.JsonExceptions

internal class AvailableSocialProvidersJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AvailableSocialProviders>() {
    private val options: JsonReader.Options = JsonReader.Options.of("google", "facebook")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "google")

    override fun toString(): String = "GeneratedJsonAdapter(AvailableSocialProviders)"

    override fun fromJson(reader: JsonReader): AvailableSocialProviders {
        // Starting at false makes each key optional: {"google":true} yields google true and
        // facebook false, matching the data class defaults, while an explicit null still throws
        // unexpectedNull.
        var google = false
        var facebook = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> google = booleanAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("google", "google", reader)
                1 -> facebook = booleanAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("facebook", "facebook", reader)
                -1 -> {
                    // Skipping the name and then the value leaves the reader positioned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AvailableSocialProviders(
            google = google,
            facebook = facebook,
        )
    }

    override fun toJson(writer: JsonWriter, value: AvailableSocialProviders?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Both keys are written for every non-null value, so reading the output back with fromJson
        // reproduces the same flags.
        writer.beginObject()
        writer.name("google")
        booleanAdapter.toJson(writer, value.google)
        writer.name("facebook")
        booleanAdapter.toJson(writer, value.facebook)
        writer.endObject()
    }
}
