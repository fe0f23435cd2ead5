/*
 * Converts ExpenseCategoryListResponse to and from a JSON object with count, next, previous and
 * results keys. fromJson reads keys in any order into locals, then requires count and results,
 * throwing missingProperty when they are absent and unexpectedNull when they are JSON null. next
 * and previous end as null whether they are absent or JSON null, the same as their declared
 * defaults, so the primary constructor always suffices. toJson writes the four keys in a fixed
 * order.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import jsonutil.JsonExceptions

class ExpenseCategoryListResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExpenseCategoryListResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("count", "next", "previous", "results")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "count")

    /**
     * Shared by next and previous.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "next")

    /**
     * Elements go through whatever adapter Moshi resolves for ExpenseCategoryResponse; an empty
     * array gives an empty list, which passes the non-null check.
     */
    private val listAdapter: JsonAdapter<List<ExpenseCategoryResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ExpenseCategoryResponse::class.java),
            emptySet(),
            "results",
        )

    override fun fromJson(reader: JsonReader): ExpenseCategoryListResponse? {
        reader.f()
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var results: List<ExpenseCategoryResponse>? = null
        while (reader.s()) {
            when (reader.a0(options)) {
                -1 -> {
                    reader.b0()
                    reader.c0()
                }
                0 -> count = intAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("count", "count", reader)
                1 -> next = nullableStringAdapter.fromJson(reader)
                2 -> previous = nullableStringAdapter.fromJson(reader)
                // Only a JSON null results value is rejected here; an absent key is caught after
                // the loop.
                3 ->
                    results = listAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("results", "results", reader)
            }
        }
        reader.o()
        return ExpenseCategoryListResponse(
            count = count ?: throw JsonExceptions.missingProperty("count", "count", reader),
            next = next,
            previous = previous,
            results = results ?: throw JsonExceptions.missingProperty("results", "results", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ExpenseCategoryListResponse?,
    ) {
        // Null input throws instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        writer.r("count")
        intAdapter.toJson(writer, value_.count)
        writer.r("next")
        nullableStringAdapter.toJson(writer, value_.next)
        writer.r("previous")
        nullableStringAdapter.toJson(writer, value_.previous)
        writer.r("results")
        listAdapter.toJson(writer, value_.results)
        writer.l()
    }

    /**
     * 49 = 21 + 27 + 1 characters.
     */
    override fun toString(): String =
        buildString(49) {
            append("GeneratedJsonAdapter(").append("ExpenseCategoryListResponse").append(')')
        }
}
