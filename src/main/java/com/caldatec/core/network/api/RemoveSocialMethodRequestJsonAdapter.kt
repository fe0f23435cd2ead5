/*
 * Maps RemoveSocialMethodRequest to and from a JSON object with one required "provider" string.
 * Reading tolerates and skips unknown keys. Writing always emits just that key.
 */
package com.caldatec.core.network.api

import jsonutil.JsonExceptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoveSocialMethodRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RemoveSocialMethodRequest>() {
    private val options = JsonReader.Options.of("provider")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "provider")

    override fun fromJson(reader: JsonReader): RemoveSocialMethodRequest {
        var provider: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null provider fails here with unexpectedNull; an absent one fails
                // after the loop with missingProperty.
                0 -> provider = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("provider", "provider", reader)
                -1 -> {
                    // Unknown keys are consumed as name plus value so the loop can continue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoveSocialMethodRequest(
            provider = provider ?: throw JsonExceptions.missingProperty("provider", "provider", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: RemoveSocialMethodRequest?) {
        // Null values are refused; wrapping with nullSafe() is the way to allow them.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("provider")
        stringAdapter.toJson(writer, value.provider)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RemoveSocialMethodRequest)"
}
