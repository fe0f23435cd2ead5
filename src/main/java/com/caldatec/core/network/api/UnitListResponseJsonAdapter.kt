/*
 * Reads and writes UnitListResponse as a JSON object that requires count and results and treats
 * next and previous as optional strings defaulting to null. fromJson records in mask0 which
 * optional keys appeared. It then calls either the plain constructor or a reflective
 * default-argument constructor, which is cached in constructorRef after its first lookup. toJson
 * writes all four keys in the fixed order count, next, previous, results.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UnitListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnitListResponse>() {
    /**
     * The selectName indexes 0 to 3 follow this order, and indexes 1 and 2 also serve as the mask
     * bits for next and previous.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous", "results")

    private val countAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "count")

    /**
     * Nullable and shared by next and previous, so a JSON null reads as null instead of throwing.
     */
    private val nextAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "next")

    private val resultsAdapter: JsonAdapter<List<UnitResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UnitResponse::class.java), emptySet(), "results")

    @Volatile
    private var constructorRef: Constructor<UnitListResponse>? = null

    override fun fromJson(reader: JsonReader): UnitListResponse {
        reader.beginObject()
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var results: List<UnitResponse>? = null
        // Each cleared bit marks an optional property that was present in the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, and a JSON null count throws at
                // once.
                0 -> count = this.countAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("count", "count", reader)
                1 -> {
                    next = this.nextAdapter.fromJson(reader)
                    // Bit 1 is cleared even for an explicit null, and the result is the same
                    // either way because the default is also null.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    previous = this.nextAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> results = this.resultsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("results", "results", reader)
            }
        }
        reader.endObject()
        // -7 is -1 with bits 1 and 2 cleared (2 + 4 = 6), meaning both next and previous appeared.
        if (mask0 == -7) {
            // All optional properties were present, so no defaults are needed.
            return UnitListResponse(
                count = count ?: throw Util.missingProperty("count", "count", reader),
                next = next,
                previous = previous,
                results = results ?: throw Util.missingProperty("results", "results", reader))
        } else {
            // Use the synthetic constructor so missing properties take their default values.
            val localConstructor: Constructor<UnitListResponse> = this.constructorRef
                ?: UnitListResponse::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For example, JSON with previous but no next gives mask0 = -1 & ~4 = -5, so bit 1
            // stays set and next takes its null default. The arguments follow the lookup's
            // parameter list: the four properties, then the Int mask, then null for the marker.
            return localConstructor.newInstance(
                count ?: throw Util.missingProperty("count", "count", reader),
                next,
                previous,
                results ?: throw Util.missingProperty("results", "results", reader),
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: UnitListResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        this.countAdapter.toJson(writer, value.count)
        writer.name("next")
        this.nextAdapter.toJson(writer, value.next)
        writer.name("previous")
        this.nextAdapter.toJson(writer, value.previous)
        writer.name("results")
        this.resultsAdapter.toJson(writer, value.results)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("UnitListResponse").append(')')
    }
}
