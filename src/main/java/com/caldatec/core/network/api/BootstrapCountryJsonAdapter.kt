/*
 * Converts BootstrapCountry to and from JSON with Moshi. fromJson matches keys against options by
 * index and skips unknown ones. After endObject it throws if code, name or is_supported is absent;
 * only phone_code may be missing or null. toJson writes all four keys and rejects a null value.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BootstrapCountryJsonAdapter(moshi: Moshi) : JsonAdapter<BootstrapCountry>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "name", "phone_code", "is_supported")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "phoneCode")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSupported")

    override fun fromJson(reader: JsonReader): BootstrapCountry {
        reader.beginObject()
        var code: String? = null
        var name: String? = null
        var phoneCode: String? = null
        // Stays null until is_supported is read; unlike the flags in BootstrapContext it has no
        // default, so an absent key throws.
        var isSupported: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    phoneCode = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    // A JSON null throws here and an absence throws later through missingProperty,
                    // so both cases fail, with different messages.
                    isSupported = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSupported", "is_supported", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"code":"KE","name":"Kenya","is_supported":true} builds a country whose
        // phoneCode is null.
        return BootstrapCountry(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            phoneCode = phoneCode,
            isSupported = isSupported ?: throw Util.missingProperty("isSupported", "is_supported", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BootstrapCountry?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the four keys in options order.
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("phone_code")
        nullableStringAdapter.toJson(writer, value.phoneCode)
        writer.name("is_supported")
        booleanAdapter.toJson(writer, value.isSupported)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BootstrapCountry)"
}
