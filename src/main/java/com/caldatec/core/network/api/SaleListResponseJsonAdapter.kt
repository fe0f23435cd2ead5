/*
 * Converts SaleListResponse to and from JSON with the keys count, next, previous and results.
 * count and results are required: an explicit null throws unexpectedNull while reading, and an
 * absent key throws missingProperty after the object ends. next and previous are optional and
 * tracked in a mask, so a missing one takes the class default through a reflectively cached
 * constructor.
 */
package com.caldatec.core.network.api

import c8.JsonExceptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class SaleListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SaleListResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous", "results")
    private val countAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "count")
    private val nextAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "next")
    /**
     * Builds the type List<SaleResponse>, so reading each element goes to whatever adapter Moshi
     * supplies for SaleResponse.
     */
    private val resultsAdapter: JsonAdapter<List<SaleResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, SaleResponse::class.java), emptySet(), "results")

    // Cached synthetic constructor that applies the class defaults for absent properties
    @Volatile
    private var constructorRef: Constructor<SaleListResponse>? = null

    override fun fromJson(reader: JsonReader): SaleListResponse {
        reader.beginObject()
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var results: List<SaleResponse>? = null
        // Only bit 1 (next) and bit 2 (previous) are ever cleared. The required fields are checked
        // through their null locals instead.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName(); reader.skipValue()
                }
                // count has no mask bit. If the key is missing, the local stays null, and the
                // check after endObject catches it.
                0 -> count = countAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("count", "count", reader)
                1 -> {
                    next = nextAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    previous = nextAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> results = resultsAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("results", "results", reader)
            }
        }
        reader.endObject()
        // -7 is -1 with bits 1 and 2 cleared. For example, with count, results and next present
        // but previous absent, the mask ends at -3, so the reflective path runs and previous keeps
        // its default.
        if (mask == -7) {
            return SaleListResponse(
                count ?: throw JsonExceptions.missingProperty("count", "count", reader),
                next, previous,
                results ?: throw JsonExceptions.missingProperty("results", "results", reader)
            )
        }
        // The signature is the four properties plus the int mask and the marker type. It is cached
        // after the first lookup.
        val localConstructor = this.constructorRef ?: SaleListResponse::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType, String::class.java, String::class.java, List::class.java,
            Int::class.javaPrimitiveType, JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The required checks are repeated here because this path is also reached when count or
        // results is missing, so such JSON still fails with missingProperty.
        return localConstructor.newInstance(
            count ?: throw JsonExceptions.missingProperty("count", "count", reader),
            next, previous,
            results ?: throw JsonExceptions.missingProperty("results", "results", reader),
            mask, null
        )
    }

    /**
     * Writes all four keys in fixed order. next and previous share nextAdapter.
     */
    override fun toJson(writer: JsonWriter, value: SaleListResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count"); countAdapter.toJson(writer, value.count)
        writer.name("next"); nextAdapter.toJson(writer, value.next)
        writer.name("previous"); nextAdapter.toJson(writer, value.previous)
        writer.name("results"); resultsAdapter.toJson(writer, value.results)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SaleListResponse)"
}
