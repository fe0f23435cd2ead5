/*
 * Converts InventoryItemsResponse to and from a JSON object with keys items, count and has_more.
 * items and count have no default, so they are tracked only as nulls and checked when the object
 * closes. has_more alone clears a bit in the mask. That bit decides whether the class constructor
 * is called directly or the defaults constructor is invoked reflectively and then cached.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import jsonsupport.JsonExceptions

class InventoryItemsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InventoryItemsResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("items", "count", "has_more")

    /**
     * Decodes a JSON array into a List whose elements go through whatever adapter Moshi resolves
     * for InventoryItemResponse.
     */
    private val itemsAdapter: JsonAdapter<List<InventoryItemResponse>> =
        moshi.adapter<List<InventoryItemResponse>>(
            Types.newParameterizedType(MutableList::class.java, InventoryItemResponse::class.java),
            emptySet(),
            "items"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "count")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasMore")

    @Volatile
    private var cachedConstructor: Constructor<InventoryItemsResponse>? = null

    override fun fromJson(reader: JsonReader): InventoryItemsResponse {
        var items: List<InventoryItemResponse>? = null
        var count: Int? = null
        // Seeded with false because the reflective call passes it to a primitive boolean
        // parameter. When has_more is missing, the mask makes the constructor use its own default
        // instead.
        var hasMore: Boolean? = false
        // Only bit 2 is ever cleared, matching hasMore's position among the constructor
        // parameters; items and count leave the mask untouched.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for items is rejected here, while an absent key is caught later
                    // by missingProperty.
                    items = itemsAdapter.fromJson(reader)
                    if (items == null) {
                        throw JsonExceptions.unexpectedNull("items", "items", reader)
                    }
                }
                1 -> {
                    count = intAdapter.fromJson(reader)
                    if (count == null) {
                        throw JsonExceptions.unexpectedNull("count", "count", reader)
                    }
                }
                2 -> {
                    hasMore = booleanAdapter.fromJson(reader)
                    if (hasMore == null) {
                        throw JsonExceptions.unexpectedNull("hasMore", "has_more", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // True exactly when has_more appeared, so hasMore already holds the decoded value on this
        // path.
        if (mask == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return InventoryItemsResponse(
                items ?: throw JsonExceptions.missingProperty("items", "items", reader),
                count ?: throw JsonExceptions.missingProperty("count", "count", reader),
                hasMore ?: false
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, it applies defaults for parameters missing from the JSON
            val localConstructor: Constructor<InventoryItemsResponse> =
                this.cachedConstructor ?: InventoryItemsResponse::class.java.getDeclaredConstructor(
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.cachedConstructor = it }
            // Example: {"items":[],"count":3} leaves the mask at -1, so bit 2 is set and hasMore
            // takes the class default. A missing items or count still throws before the
            // constructor runs.
            return localConstructor.newInstance(
                items ?: throw JsonExceptions.missingProperty("items", "items", reader),
                count ?: throw JsonExceptions.missingProperty("count", "count", reader),
                hasMore,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: InventoryItemsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("has_more")
        booleanAdapter.toJson(writer, value.hasMore)
        writer.endObject()
    }

    /**
     * Capacity 44 covers the 21-character prefix, the 22-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("InventoryItemsResponse").append(')')
    }
}
