/*
 * Reads and writes StockListResponse JSON. count and results are required, while next and previous
 * are tracked as defaulted parameters in a mask. Each element of results is decoded by Moshi's
 * List adapter built around StockItemResponse. When both optional keys are present, fromJson calls
 * the constructor directly. Otherwise it uses a cached reflective defaults constructor.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [StockListResponse].
 */
class StockListResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StockListResponse>() {
    /**
     * Reading next clears bit 1 of mask, and reading previous clears bit 2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("count", "next", "previous", "results")

    private val countAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")
    /**
     * Shared by next and previous.
     */
    private val nextAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "next")
    /**
     * The parameterized List type makes Moshi wrap the element adapter for StockItemResponse in a
     * collection adapter.
     */
    private val resultsAdapter: JsonAdapter<List<StockItemResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, StockItemResponse::class.java),
            emptySet(),
            "results",
        )

    override fun fromJson(reader: JsonReader): StockListResponse {
        reader.beginObject()
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var results: List<StockItemResponse>? = null
        // Cleared bits mark parameters read from JSON; set bits fall back to constructor defaults.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { count = countAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader) }
                1 -> { next = nextAdapter.fromJson(reader); mask = mask and 0xFFFFFFFD.toInt() }
                2 -> { previous = nextAdapter.fromJson(reader); mask = mask and 0xFFFFFFFB.toInt() }
                // results may be an empty array but not null. An absent key throws missingProperty
                // only after the loop ends.
                3 -> { results = resultsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results", "results", reader) }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // The value -7 is -1 with bits 1 and 2 cleared. If previous is absent, mask stays at -3
        // and the reflective path below gives it its default of null.
        if (mask == -7) {
            return StockListResponse(
                count = count ?: throw Util.missingProperty("count", "count", reader),
                next = next,
                previous = previous,
                results = results ?: throw Util.missingProperty("results", "results", reader),
            )
        }

        // The signature is the four parameters, then the Int mask, then DefaultConstructorMarker.
        val constructor = cachedConstructor
            ?: StockListResponse::class.java
                .getDeclaredConstructor(
                    Int::class.java, String::class.java, String::class.java,
                    List::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { cachedConstructor = it }

        return constructor.newInstance(
            count ?: throw Util.missingProperty("count", "count", reader),
            next, previous,
            results ?: throw Util.missingProperty("results", "results", reader),
            mask, null,
        )
    }

    @Volatile
    private var cachedConstructor: Constructor<StockListResponse>? = null

    /**
     * Emits the four keys in declaration order, and results is written element by element.
     */
    override fun toJson(writer: JsonWriter, value_: StockListResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("count"); countAdapter.toJson(writer, value_.count)
        writer.name("next"); nextAdapter.toJson(writer, value_.next)
        writer.name("previous"); nextAdapter.toJson(writer, value_.previous)
        writer.name("results"); resultsAdapter.toJson(writer, value_.results)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StockListResponse)"
}
