/*
 * Converts BootstrapContext to and from JSON with Moshi. fromJson reads each known key into a
 * nullable local, skips unknown keys, and then builds the object. It throws if language or
 * timezone is absent, and substitutes false, false and "session" for an absent flag or
 * context_source. Those defaults are written out again here instead of being taken from the class,
 * so changing a default in BootstrapContext means changing it in both places.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BootstrapContextJsonAdapter(moshi: Moshi) : JsonAdapter<BootstrapContext>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "merchant_id", "store_id", "language", "timezone", "can_view_all_stores", "store_picker_required", "context_source"
        )

    /**
     * Uses the boxed Integer type so that merchant_id and store_id can be JSON null; a null and an
     * absent key both give null.
     */
    private val nullableIntegerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "merchantId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "language")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "canViewAllStores")

    override fun fromJson(reader: JsonReader): BootstrapContext {
        reader.beginObject()
        var merchantId: Int? = null
        var storeId: Int? = null
        var language: String? = null
        var timezone: String? = null
        // Null here means the key was not seen; defaults are applied only when the object is built
        // after the loop.
        var canViewAllStores: Boolean? = null
        var storePickerRequired: Boolean? = null
        var contextSource: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    merchantId = nullableIntegerAdapter.fromJson(reader)
                }
                1 -> {
                    storeId = nullableIntegerAdapter.fromJson(reader)
                }
                2 -> {
                    language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language", "language", reader)
                }
                3 -> {
                    timezone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timezone", "timezone", reader)
                }
                4 -> {
                    // An explicit JSON null throws instead of defaulting to false; only an absent
                    // key gets the default.
                    canViewAllStores = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canViewAllStores", "can_view_all_stores", reader)
                }
                5 -> {
                    storePickerRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storePickerRequired", "store_picker_required", reader)
                }
                6 -> {
                    // The same rule holds here: a JSON null throws, while an absent context_source
                    // becomes "session".
                    contextSource = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contextSource", "context_source", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"language":"en","timezone":"UTC"} gives null merchantId and storeId, both
        // flags false and contextSource "session".
        return BootstrapContext(
            merchantId = merchantId,
            storeId = storeId,
            language = language ?: throw Util.missingProperty("language", "language", reader),
            timezone = timezone ?: throw Util.missingProperty("timezone", "timezone", reader),
            canViewAllStores = canViewAllStores ?: false,
            storePickerRequired = storePickerRequired ?: false,
            contextSource = contextSource ?: "session"
        )
    }

    override fun toJson(writer: JsonWriter, value: BootstrapContext?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all seven keys in options order; whether the null ids appear depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("merchant_id")
        nullableIntegerAdapter.toJson(writer, value.merchantId)
        writer.name("store_id")
        nullableIntegerAdapter.toJson(writer, value.storeId)
        writer.name("language")
        stringAdapter.toJson(writer, value.language)
        writer.name("timezone")
        stringAdapter.toJson(writer, value.timezone)
        writer.name("can_view_all_stores")
        booleanAdapter.toJson(writer, value.canViewAllStores)
        writer.name("store_picker_required")
        booleanAdapter.toJson(writer, value.storePickerRequired)
        writer.name("context_source")
        stringAdapter.toJson(writer, value.contextSource)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BootstrapContext)"
}
