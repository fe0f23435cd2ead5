/*
 * Converts DuplicateInfoDto to and from a four-key JSON object. fromJson requires id and name and
 * rejects JSON null for them, while sku and barcode end up null whether they are absent or JSON
 * null. That matches the class's null defaults, so the primary constructor is always enough and no
 * mask or reflection is needed. toJson writes all four keys in a fixed order.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import jsonutil.JsonExceptions

class DuplicateInfoDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DuplicateInfoDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "sku", "barcode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * One nullable adapter serves both sku and barcode.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sku")

    override fun fromJson(reader: JsonReader): DuplicateInfoDto? {
        reader.f()
        var id: Int? = null
        var name: String? = null
        var sku: String? = null
        var barcode: String? = null
        while (reader.s()) {
            when (reader.a0(options)) {
                -1 -> {
                    reader.b0()
                    reader.c0()
                }
                0 -> id = intAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("name", "name", reader)
                // A missing sku and a JSON null sku both leave the local null, so the resulting
                // object cannot tell them apart.
                2 -> sku = nullableStringAdapter.fromJson(reader)
                3 -> barcode = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.o()
        return DuplicateInfoDto(
            id = id ?: throw JsonExceptions.missingProperty("id", "id", reader),
            name = name ?: throw JsonExceptions.missingProperty("name", "name", reader),
            sku = sku,
            barcode = barcode,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DuplicateInfoDto?,
    ) {
        // Throws for a null value; nullSafe wrapping is needed to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        writer.r("id")
        intAdapter.toJson(writer, value_.id)
        writer.r("name")
        stringAdapter.toJson(writer, value_.name)
        writer.r("sku")
        nullableStringAdapter.toJson(writer, value_.sku)
        writer.r("barcode")
        nullableStringAdapter.toJson(writer, value_.barcode)
        writer.l()
    }

    /**
     * 38 = 21 prefix characters + 16 for the class name + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("DuplicateInfoDto").append(')')
    }
}
