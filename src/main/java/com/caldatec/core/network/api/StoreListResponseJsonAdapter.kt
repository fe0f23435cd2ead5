/*
 * Reads and writes StoreListResponse JSON. Neither property has a default, so fromJson needs no
 * mask or reflection. It collects stores and count, skips unknown keys and calls the constructor
 * directly. toJson writes the two keys back in declaration order.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [StoreListResponse].
 */
class StoreListResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoreListResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("stores", "count")

    private val storesAdapter: JsonAdapter<List<StoreResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, StoreResponse::class.java),
            emptySet(),
            "stores",
        )
    private val countAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

    /**
     * A JSON null for either key throws unexpectedNull right away. An absent key throws
     * missingProperty only after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): StoreListResponse {
        reader.beginObject()
        var stores: List<StoreResponse>? = null
        var count: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { stores = storesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stores", "stores", reader) }
                1 -> { count = countAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader) }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return StoreListResponse(
            stores = stores ?: throw Util.missingProperty("stores", "stores", reader),
            count = count ?: throw Util.missingProperty("count", "count", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoreListResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("stores"); storesAdapter.toJson(writer, value_.stores)
        writer.name("count"); countAdapter.toJson(writer, value_.count)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StoreListResponse)"
}
