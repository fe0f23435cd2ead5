/*
 * Converts CustomerListResponse to and from JSON. fromJson requires count and results and tracks
 * only next and previous in the mask, since those two alone have defaults. It then picks either
 * the primary constructor or the reflective defaults constructor cached in constructorRef. toJson
 * writes the four properties in the order of options.
 */
package com.caldatec.core.network.api

import json.JsonExceptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import format.BusinessLabelFormatter

import java.lang.reflect.Constructor

class CustomerListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerListResponse>() {
    @Volatile
    private var constructorRef: Constructor<CustomerListResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous", "results")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "count",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "next",
    )

    private val resultsAdapter: JsonAdapter<List<CustomerResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CustomerResponse::class.java),
        emptySet(),
        "results",
    )

    /**
     * count and results clear no mask bit. A missing one is caught by the missingProperty checks
     * on either constructor path, and a JSON null for either throws inside its branch.
     */
    override fun fromJson(reader: JsonReader): CustomerListResponse {
        reader.f()
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var results: List<CustomerResponse>? = null
        // A bit that stays set marks a parameter left at its default value
        var mask = -1
        while (reader.s()) {
            when (reader.a0(options)) {
                -1 -> {
                    reader.b0()
                    reader.c0()
                }
                0 -> {
                    count = intAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("count", "count", reader)
                }
                1 -> {
                    next = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    previous = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    results = resultsAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("results", "results", reader)
                }
            }
        }
        reader.o()
        // Both optional properties were read, so no defaults are needed
        if (mask == -7) {
            // -7 is -1 with bits 1 and 2 cleared, so this path runs only when both next and
            // previous appeared. For example, {"count":3,"results":[],"next":"p2"} leaves mask -3
            // and goes to the reflective path, where previous takes its default of null.
            return CustomerListResponse(
                count = count ?: throw JsonExceptions.missingProperty("count", "count", reader),
                next = next,
                previous = previous,
                results = results ?: throw JsonExceptions.missingProperty("results", "results", reader),
            )
        }
        // The parameter types mirror the primary constructor, followed by the Int mask and the
        // marker type. The constructor is looked up on first use and stored in constructorRef.
        val constructor: Constructor<CustomerListResponse> = constructorRef ?: CustomerListResponse::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // The mask tells the constructor which of next and previous to default, and the trailing
        // null fills the marker slot.
        return constructor.newInstance(
            count ?: throw JsonExceptions.missingProperty("count", "count", reader),
            next,
            previous,
            results ?: throw JsonExceptions.missingProperty("results", "results", reader),
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: CustomerListResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        writer.r("count")
        // No name call follows for next. Instead, "next" is handed to this call, and the next
        // value is written straight after it.
        BusinessLabelFormatter.writeIntThenName(
            value.count,
            intAdapter,
            writer,
            "next",
        )
        nullableStringAdapter.toJson(writer, value.next)
        writer.r("previous")
        nullableStringAdapter.toJson(writer, value.previous)
        writer.r("results")
        resultsAdapter.toJson(writer, value.results)
        writer.l()
    }

    /**
     * The capacity 42 matches "GeneratedJsonAdapter(CustomerListResponse)", which is 21 + 20 + 1
     * characters.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("CustomerListResponse")
        append(')')
    }
}
