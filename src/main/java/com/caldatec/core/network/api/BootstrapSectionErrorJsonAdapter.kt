/*
 * Maps BootstrapSectionError to and from a JSON object with three required string keys. fromJson
 * reads keys in any order and skips unknown ones. It throws on a null value right away, or on a
 * missing key after the object closes. The class has no defaults, so no mask or reflective
 * constructor is needed and the constructor is called directly. toJson writes section, code and
 * message in that order.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BootstrapSectionErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BootstrapSectionError>() {
    /**
     * Indexes 0 to 2 from selectName match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("section", "code", "message")
    
    /**
     * A single non-null String adapter is reused for all three fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "section")

    override fun fromJson(reader: JsonReader): BootstrapSectionError {
        var section: String? = null
        var code: String? = null
        var message: String? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> section = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "section", "section", reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "code", "code", reader)
                2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "message", "message", reader)
                -1 -> {
                    // Unknown keys are consumed with their value to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are checked in this order, so only the first absent one is reported, with
        // both its Kotlin and JSON name.
        return BootstrapSectionError(
            section = section ?: throw Util.missingProperty("section", "section", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BootstrapSectionError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("section"); stringAdapter.toJson(writer, value.section)
        writer.name("code"); stringAdapter.toJson(writer, value.code)
        writer.name("message"); stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BootstrapSectionError)"
}
