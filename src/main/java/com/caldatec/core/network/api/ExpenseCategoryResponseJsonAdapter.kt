/*
 * Reads and writes ExpenseCategoryResponse as a JSON object with snake_case keys. fromJson walks
 * the object once and sends each matched key to a type-specific adapter. It keeps the values in
 * locals and clears a bit in mask for each defaulted field it sees. It then calls either the
 * primary constructor or a cached reflective defaults constructor, which takes mask and fills in
 * the absent defaults. toJson writes all five fields in a fixed order.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ExpenseCategoryResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExpenseCategoryResponse>() {
    /**
     * Positions in this list are the indexes selectName returns, so the when branches in fromJson
     * depend on this order; unmatched names give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description", "is_active", "expense_count")

    /**
     * Shared by id and expense_count; both reads throw on a JSON null because the fields are
     * non-null Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isActive")

    /**
     * Filled lazily on the first read that lacks a defaulted field; concurrent first reads may
     * each look it up, and they store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ExpenseCategoryResponse>? = null

    override fun fromJson(reader: JsonReader): ExpenseCategoryResponse {
        var id: Int? = null
        var name: String? = null
        var description: String? = null
        // These starting values are only placeholders: while the field's mask bit stays set, the
        // defaults constructor uses true or 0 instead.
        var isActive: Boolean? = false
        var expenseCount: Int? = 0
        // Bits cleared here mark defaulted parameters that were present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A missing id fails later through missingProperty, while an explicit null
                    // fails here through unexpectedNull.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }

                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    // Clears bit 2, which matches the third constructor parameter; an explicit
                    // JSON null still counts as present.
                    mask = mask and 4.inv()
                }

                3 -> {
                    isActive =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isActive",
                            "is_active",
                            reader,
                        )
                    mask = mask and 8.inv()
                }

                4 -> {
                    expenseCount =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "expenseCount",
                            "expense_count",
                            reader,
                        )
                    mask = mask and 16.inv()
                }
            }
        }
        reader.endObject()

        // -1 with bits 4, 8 and 16 cleared is -29, so this branch runs only when description,
        // is_active and expense_count all appeared; {"id":1,"name":"x"} leaves mask at -1 and
        // falls through.
        if (mask == -29) {
            return ExpenseCategoryResponse(
                id =
                    id ?: throw Util.missingProperty(
                        "id",
                        "id",
                        reader,
                    ),
                name =
                    name ?: throw Util.missingProperty(
                        "name",
                        "name",
                        reader,
                    ),
                description = description,
                isActive = isActive!!,
                expenseCount = expenseCount!!,
            )
        }

        var constructor = constructorRef
        if (constructor == null) {
            constructor =
                ExpenseCategoryResponse::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                )
            constructorRef = constructor
        }
        // The mask goes in the slot after expenseCount and the marker slot gets null; bits 2 to 4
        // still set make the constructor use null, true and 0.
        return constructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            description,
            isActive,
            expenseCount,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ExpenseCategoryResponse?,
    ) {
        // Null values are rejected rather than written; callers that need null support wrap the
        // adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("expense_count")
        intAdapter.toJson(writer, value.expenseCount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExpenseCategoryResponse)"
}
