/*
 * Reads and writes StoreResponse as JSON by hand, mapping the snake_case keys onto the data class
 * properties. fromJson walks the object once, sending each key's value to one of four shared value
 * adapters taken from the Moshi instance. It builds the result only after endObject, so that
 * required fields can be checked for absence. toJson writes all seven keys in a fixed order and
 * hands null values to the nullable string adapter.
 */
package com.caldatec.core.network.api

import androidx.compose.runtime.n_2

import json.JsonExceptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StoreResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreResponse>() {

    /**
     * Keys are listed in the same order as branches 0 to 6 in fromJson. Adding or reordering a key
     * means renumbering those branches as well.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "code", "store_type", "store_type_display", "is_active", "is_default")

    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Same String type as stringAdapter, but typed as nullable so that code, store_type and
     * store_type_display accept an explicit JSON null. The last argument names the field that
     * Moshi reports in error messages.
     */
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * One adapter serves both is_active and is_default.
     */
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isActive")

    override fun fromJson(reader: JsonReader): StoreResponse {
        reader.beginObject()
        var id: Int? = null
        var name: String? = null
        var code: String? = null
        var storeType: String? = null
        var storeTypeDisplay: String? = null
        // Seeded with the data class defaults, so a payload without is_active or is_default yields
        // true and false. An explicit null for either key still fails in the branches below.
        var isActive: Boolean = true
        var isDefault: Boolean = false

        while (reader.hasNext()) {
            when (reader.a0(options)) {
                // Unknown key: skip its name and value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = intAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("name", "name", reader)
                2 -> code = nullableStringAdapter.fromJson(reader)
                3 -> storeType = nullableStringAdapter.fromJson(reader)
                4 -> storeTypeDisplay = nullableStringAdapter.fromJson(reader)
                5 -> isActive = booleanAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("isActive", "is_active", reader)
                6 -> isDefault = booleanAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("isDefault", "is_default", reader)
            }
        }
        reader.endObject()

        // id and name stay null unless their keys appeared. For example, {"id":5} fails here
        // because name is missing, while {"id":5,"name":"Main"} gives a store with null code and
        // type fields that is active and not the default.
        return StoreResponse(
            id = id ?: throw JsonExceptions.missingProperty("id", "id", reader),
            name = name ?: throw JsonExceptions.missingProperty("name", "name", reader),
            code = code,
            storeType = storeType,
            storeTypeDisplay = storeTypeDisplay,
            isActive = isActive,
            isDefault = isDefault
        )
    }

    override fun toJson(writer: JsonWriter, value: StoreResponse?) {
        // A null top-level value cannot be written here; a nullable StoreResponse needs this
        // adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("store_type")
        nullableStringAdapter.toJson(writer, value.storeType)
        writer.name("store_type_display")
        nullableStringAdapter.toJson(writer, value.storeTypeDisplay)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("is_default")
        booleanAdapter.toJson(writer, value.isDefault)
        writer.endObject()
    }

    override fun toString(): String = n_2.l(35, "GeneratedJsonAdapter(StoreResponse)", "toString(...)")
}
