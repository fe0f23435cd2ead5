/*
 * Reads and writes MarkAllReadResponse as a JSON object with the keys success and count. fromJson
 * reads each key into a local and records in a bitmask which keys appeared. When both appeared it
 * calls the constructor directly; otherwise it uses a cached reflective constructor that fills in
 * defaults. toJson writes both keys back in a fixed order.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import jsonutil.JsonExceptions

class MarkAllReadResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MarkAllReadResponse>() {
    /**
     * selectName returns 0 for success and 1 for count, which match the when branches and mask
     * bits 0 and 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success",
        "count")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "success")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "count")

    /**
     * Holds the reflective constructor after its first lookup and is volatile so other threads see
     * it; if two threads race here, both just do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MarkAllReadResponse>? = null

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("MarkAllReadResponse").append(')')
    }

    /**
     * A set bit in mask0 means its key was absent. For example, {"count": 3} clears only bit 1 and
     * leaves 0xfffffffe, so the reflective path runs and the class default replaces the
     * placeholder false.
     */
    override fun fromJson(reader: JsonReader): MarkAllReadResponse {
        var success: Boolean? = false
        var count: Int? = 0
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
                    success = booleanAdapter.fromJson(reader) ?: throw
                            JsonExceptions.unexpectedNull("success", "success", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    count = intAdapter.fromJson(reader) ?: throw
                            JsonExceptions.unexpectedNull("count", "count", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // This matches only when bits 0 and 1 are both cleared; if a key repeats, the same bit is
        // cleared again and the last value wins.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are non-null, actual call to primary constructor.
            @Suppress("UNCHECKED_CAST")
            return MarkAllReadResponse(
                    success = success as Boolean,
                    count = count as Int
            )
        }

        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor = constructorRef ?: MarkAllReadResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }

        // The mask tells the constructor which arguments to replace with their declared defaults,
        // and the trailing null fills the marker parameter.
        return localConstructor.newInstance(
                success as Boolean,
                count as Int,
                mask0,
                null
        )
    }

    /**
     * Both keys are written every time, and a null value throws, so writing a nullable value needs
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MarkAllReadResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")

        booleanAdapter.toJson(writer, value_.success)



        writer.name("count")

        intAdapter.toJson(writer, value_.count)



        writer.endObject()
    }
}
