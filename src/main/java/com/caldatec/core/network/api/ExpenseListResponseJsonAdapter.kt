/*
 * Reads and writes a paged list response of count, next, previous and results. The results array
 * is decoded element by element through the adapter Moshi supplies for ExpenseResponse. fromJson
 * fills locals per key and clears mask bits for the two defaulted fields, next and previous. It
 * then builds the object directly when both arrived, or through the cached defaults constructor
 * otherwise. count and results have no default, so absence or a JSON null for either throws.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ExpenseListResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExpenseListResponse>() {
    /**
     * Index order here drives the when branches below: 0 count, 1 next, 2 previous, 3 results.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous", "results")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "count")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "next")

    /**
     * Built from the List<ExpenseResponse> type, so each array element is parsed by Moshi's
     * ExpenseResponse adapter.
     */
    private val listOfExpenseResponseAdapter: JsonAdapter<List<ExpenseResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ExpenseResponse::class.java,
            ),
            emptySet(),
            "results",
        )

    @Volatile
    private var constructorRef: Constructor<ExpenseListResponse>? = null

    override fun fromJson(reader: JsonReader): ExpenseListResponse {
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var results: List<ExpenseResponse>? = null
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
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                }

                1 -> {
                    next = nullableStringAdapter.fromJson(reader)
                    // Bit 1 matches next, the second constructor parameter; a JSON null still
                    // clears it.
                    mask = mask and 2.inv()
                }

                2 -> {
                    previous = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    // An empty array is accepted; only null or absence fails.
                    results = listOfExpenseResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results", "results", reader)
                }
            }
        }
        reader.endObject()

        // -1 with bits 2 and 4 cleared is -7; a page missing previous, for example, keeps bit 4
        // set and goes through the reflective path.
        if (mask == -7) {
            return ExpenseListResponse(
                count = count ?: throw Util.missingProperty("count", "count", reader),
                next = next,
                previous = previous,
                results = results ?: throw Util.missingProperty("results", "results", reader),
            )
        }

        var constructor = constructorRef
        if (constructor == null) {
            // The parameter list mirrors the Kotlin defaults constructor: the four fields, an int
            // mask, then the marker.
            constructor =
                ExpenseListResponse::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                )
            constructorRef = constructor
        }
        // Bits still set for next or previous make the constructor substitute null for them.
        return constructor.newInstance(
            count ?: throw Util.missingProperty("count", "count", reader),
            next,
            previous,
            results ?: throw Util.missingProperty("results", "results", reader),
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ExpenseListResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order and spelling that fromJson reads.
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value.next)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value.previous)
        writer.name("results")
        listOfExpenseResponseAdapter.toJson(writer, value.results)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExpenseListResponse)"
}
