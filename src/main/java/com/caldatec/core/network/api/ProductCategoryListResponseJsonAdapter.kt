/*
 * Converts between JSON objects and ProductCategoryListResponse values for Moshi. fromJson walks
 * the object's keys once and picks a branch by each key's index in options. It decodes count with
 * an Int adapter, next and previous with a nullable string adapter, and results with a list
 * adapter, clearing a mask bit for each defaulted key it sees. Unknown keys are skipped. Once the
 * object ends, a mask showing both defaulted keys present leads to a direct constructor call; any
 * other mask goes to a reflectively found defaults constructor cached in constructorRef. toJson
 * writes the four properties back in a fixed order.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import jsonutil.JsonExceptions

class ProductCategoryListResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductCategoryListResponse>() {
    /**
     * Reordering these names changes the indices selectName returns and would send values into the
     * wrong branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous", "results")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "count")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "next")
    private val listOfResponseAdapter: JsonAdapter<List<ProductCategoryResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ProductCategoryResponse::class.java),
            emptySet(),
            "results",
        )

    override fun fromJson(reader: JsonReader): ProductCategoryListResponse {
        reader.beginObject()
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var results: List<ProductCategoryResponse>? = null
        // A set bit marks a parameter that keeps its default value
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both calls are needed: skipName consumes the unmatched key and skipValue its
                    // value, including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null count throws immediately, while a missing count is reported only after
                // the loop by missingProperty.
                0 -> count = intAdapter.fromJson(reader)
                    ?: throw JsonExceptions.unexpectedNull("count", "count", reader)
                1 -> {
                    next = nullableStringAdapter.fromJson(reader)
                    // Bit 1 (value 2) stands for next, the second constructor parameter; clearing
                    // it means the read value, possibly null, is used instead of the default.
                    mask = mask and 2.inv()
                }
                2 -> {
                    previous = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                // results has no default, so it follows the same null and missing rules as count.
                3 -> results = listOfResponseAdapter.fromJson(reader)
                    ?: throw JsonExceptions.unexpectedNull("results", "results", reader)
            }
        }
        reader.endObject()
        // Only bits 1 and 2 are ever cleared, so -7 is the sole mask meaning both defaulted keys
        // appeared. An object with just count and results keeps mask -1, and both next and
        // previous then come from their declared defaults.
        return if (mask == -7) {
            ProductCategoryListResponse(
                count = count ?: throw JsonExceptions.missingProperty("count", "count", reader),
                next = next,
                previous = previous,
                results = results ?: throw JsonExceptions.missingProperty("results", "results", reader),
            )
        } else {
            (
                constructorRef
                    ?: ProductCategoryListResponse::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            ).newInstance(
                count ?: throw JsonExceptions.missingProperty("count", "count", reader),
                next,
                previous,
                results ?: throw JsonExceptions.missingProperty("results", "results", reader),
                mask,
                null,
            )
        }
    }

    /**
     * Null input throws rather than writing a JSON null; each of the four keys is written every
     * time, even when next or previous is null.
     */
    override fun toJson(writer: JsonWriter, response: ProductCategoryListResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, response.count)
        writer.name("next")
        nullableStringAdapter.toJson(writer, response.next)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, response.previous)
        writer.name("results")
        listOfResponseAdapter.toJson(writer, response.results)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProductCategoryListResponse)"

    /**
     * Holds the defaults constructor after the first object that needs it, so
     * getDeclaredConstructor runs at most about once per adapter instance.
     */
    @Volatile
    private var constructorRef: Constructor<ProductCategoryListResponse>? = null
}
