/*
 * Reads and writes ProductListResponse JSON with the keys count, next, previous and results,
 * parsing results with a List<ProductResponse> adapter taken from Moshi. fromJson requires count
 * and results, treats next and previous as optional, and records in a bitmask which of those two
 * appeared. That mask picks either the primary constructor or a cached defaults-aware one. toJson
 * writes all four keys in the same order.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductListResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductListResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous",
        "results")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "next")

    /**
     * Built from a parameterized List type so that Moshi supplies the ProductResponse adapter for
     * the elements.
     */
    private val productListAdapter: JsonAdapter<List<ProductResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ProductResponse::class.java),
            emptySet(), "results")

    @Volatile
    private var constructorRef: Constructor<ProductListResponse>? = null

    override fun fromJson(reader: JsonReader): ProductListResponse {
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        // Nullable so that a missing results key can be told apart from an empty list; an empty
        // JSON array still passes.
        var results: List<ProductResponse>? = null
        // A cleared bit marks a defaulted property that was present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Duplicate keys are not rejected: each occurrence overwrites the local, so
                    // the last one wins.
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                        "count", reader)
                }
                1 -> {
                    // Bit 0x2 is cleared even for an explicit JSON null; the default is also null,
                    // so the value is the same, but the mask still decides which constructor runs.
                    next = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    previous = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    results = productListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "results", "results", reader)
                }
            }
        }
        reader.endObject()
        // Clearing 0x2 and 0x4 from -1 gives -7; with only next present the mask is -3 and the
        // reflective path runs.
        if (mask0 == -7) {
            // Every defaulted property was present, so the primary constructor can be used.
            return ProductListResponse(
                count = count ?: throw Util.missingProperty("count", "count", reader),
                next = next,
                previous = previous,
                results = results ?: throw Util.missingProperty("results", "results", reader)
            )
        }
        // Parameter types must match the declared order of count, next, previous and results,
        // followed by the Int mask and the marker; a mismatch makes getDeclaredConstructor throw
        // NoSuchMethodException.
        val localConstructor: Constructor<ProductListResponse> = this.constructorRef
            ?: ProductListResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // Required values are checked before the call, so the constructor never receives a null
        // count or results.
        return localConstructor.newInstance(
            count ?: throw Util.missingProperty("count", "count", reader),
            next,
            previous,
            results ?: throw Util.missingProperty("results", "results", reader),
            mask0,
            null
        )
    }

    /**
     * Rejects a null value; callers that need nulls wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ProductListResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value.next)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value.previous)
        writer.name("results")
        productListAdapter.toJson(writer, value.results)
        writer.endObject()
    }

    /**
     * 41 is the length of the text built: 21 + 19 + 1 characters.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ProductListResponse").append(')')
    }
}
