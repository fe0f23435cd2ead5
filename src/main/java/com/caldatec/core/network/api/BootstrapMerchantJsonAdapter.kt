/*
 * Turns one merchant JSON object into a BootstrapMerchant and writes it back under the same
 * snake_case keys. fromJson walks the object's keys once and collects each known value into a
 * local nullable variable. Only after the closing brace does it check that all four were seen. The
 * options table fixes which index each key maps to, and the when branches and toJson rely on that
 * order. One String adapter serves both uuid and name.
 */
package com.caldatec.core.network.api

import jsonutil.JsonExceptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BootstrapMerchantJsonAdapter(moshi: Moshi) : JsonAdapter<BootstrapMerchant>() {
    /**
     * Index order here must match the when branches in fromJson: "id" is 0, "uuid" 1, "name" 2 and
     * "is_owner" 3, so a new key is appended here and given the next branch number.
     */
    private val options = JsonReader.Options.of("id", "uuid", "name", "is_owner")
    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uuid")
    private val isOwnerAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isOwner")

    override fun fromJson(reader: JsonReader): BootstrapMerchant {
        reader.beginObject()
        var id: Int? = null
        var uuid: String? = null
        var name: String? = null
        var isOwner: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> id = idAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("id", "id", reader)
                1 -> uuid = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("uuid", "uuid", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("name", "name", reader)
                3 -> isOwner = isOwnerAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("isOwner", "is_owner", reader)
            }
        }
        reader.endObject()
        // Every field is required, so an object lacking a key (e.g. no "is_owner") fails here,
        // while a key present with a null value already failed inside the loop with
        // unexpectedNull.
        return BootstrapMerchant(
            id = id ?: throw JsonExceptions.missingProperty("id", "id", reader),
            uuid = uuid ?: throw JsonExceptions.missingProperty("uuid", "uuid", reader),
            name = name ?: throw JsonExceptions.missingProperty("name", "name", reader),
            isOwner = isOwner ?: throw JsonExceptions.missingProperty("isOwner", "is_owner", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: BootstrapMerchant?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); idAdapter.toJson(writer, value.id)
        writer.name("uuid"); stringAdapter.toJson(writer, value.uuid)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("is_owner"); isOwnerAdapter.toJson(writer, value.isOwner)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BootstrapMerchant)"
}
