/*
 * Converts between JSON objects and PaymentMethodListResponse values for Moshi. fromJson reads the
 * object's keys in any order, matches each against options by index, and decodes its value with
 * one of three delegate adapters. Meanwhile a bitmask records which of the defaulted keys, next
 * and previous, appeared. After the object closes, it calls the constructor directly when both
 * appeared, and otherwise calls a reflectively found defaults constructor cached in
 * constructorRef. toJson writes all four properties back under the same key names.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import jsonutil.JsonExceptions

class PaymentMethodListResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentMethodListResponse>() {
    /**
     * The position of each name is the index selectName returns, so reordering these names
     * silently remaps the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous", "results")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "count")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "next")
    /**
     * The results array is decoded element by element through the adapter Moshi supplies for
     * PaymentMethodResponse.
     */
    private val listOfResponseAdapter: JsonAdapter<List<PaymentMethodResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PaymentMethodResponse::class.java),
            emptySet(),
            "results",
        )

    override fun fromJson(reader: JsonReader): PaymentMethodListResponse {
        reader.beginObject()
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var results: List<PaymentMethodResponse>? = null
        // A set bit marks a parameter that keeps its default value
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value alike, so extra fields from the
                    // server do not fail parsing; a repeated known key simply overwrites the
                    // earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                // count has no default, so a JSON null fails at once instead of falling back to
                // anything.
                0 -> count = intAdapter.fromJson(reader)
                    ?: throw JsonExceptions.unexpectedNull("count", "count", reader)
                1 -> {
                    next = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 1 (value 2) records that next was present even when its value
                    // is null, so the defaults constructor will not substitute its own value.
                    mask = mask and 2.inv()
                }
                2 -> {
                    previous = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> results = listOfResponseAdapter.fromJson(reader)
                    ?: throw JsonExceptions.unexpectedNull("results", "results", reader)
            }
        }
        // Missing required keys are only detected after endObject, so the whole object has been
        // consumed before missingProperty is thrown.
        reader.endObject()
        // -7 is -1 with bits 1 and 2 cleared, meaning both next and previous appeared, so every
        // argument is known and the plain constructor suffices. With only next present the mask is
        // -5, the else branch runs, and previous takes its declared default.
        return if (mask == -7) {
            PaymentMethodListResponse(
                count = count ?: throw JsonExceptions.missingProperty("count", "count", reader),
                next = next,
                previous = previous,
                results = results ?: throw JsonExceptions.missingProperty("results", "results", reader),
            )
        } else {
            (
                constructorRef
                    ?: PaymentMethodListResponse::class.java.getDeclaredConstructor(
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
     * Writes all four keys in a fixed order from the value's properties; a null value is rejected,
     * so callers that need null must wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, response: PaymentMethodListResponse?) {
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

    override fun toString(): String = "GeneratedJsonAdapter(PaymentMethodListResponse)"

    @Volatile
    private var constructorRef: Constructor<PaymentMethodListResponse>? = null
}
