/*
 * Converts NotificationListResponse to and from JSON for Moshi. count goes through an Int adapter,
 * next and previous through a String adapter, and results through a List<NotificationResponse>
 * adapter. fromJson clears a mask bit when next or previous appears, and rejects count or results
 * when they are null or missing. mask then picks either the primary constructor or a cached
 * reflective defaults constructor. toJson writes all four keys in a fixed order.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import json.JsonExceptions

class NotificationListResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationListResponse>() {
    /**
     * This order sets the branch indexes. next clears bit 1 (2) and previous clears bit 2 (4).
     */
    private val options = JsonReader.Options.of("count", "next", "previous", "results")
    private val intAdapter = moshi.adapter<Int>(Integer.TYPE, emptySet(), "count")
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "next")
    /**
     * Built from a parameterized java.util.List type, so each element goes through the
     * NotificationResponse adapter that Moshi resolves.
     */
    private val listAdapter =
        moshi.adapter<List<NotificationResponse>>(
            Types.newParameterizedType(MutableList::class.java, NotificationResponse::class.java),
            emptySet(),
            "results"
        )

    @Volatile
    private var cachedConstructor: Constructor<NotificationListResponse>? = null

    override fun fromJson(reader: JsonReader): NotificationListResponse {
        reader.f()
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var results: List<NotificationResponse>? = null
        // Bits 0 and 3, for count and results, are never cleared because neither property has a
        // default.
        var mask: Int = -1
        while (reader.s()) {
            when (reader.a0(options)) {
                -1 -> {
                    reader.b0()
                    reader.c0()
                }

                0 -> count = intAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("count", "count", reader)
                1 -> {
                    next = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    previous = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                // A null results value throws. An empty array gives an empty list.
                3 -> results = listAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("results", "results", reader)
            }
        }
        reader.o()
        // All optional properties were present, so the primary constructor can be used directly.
        if (mask == -7) {
            val nonString = count ?: throw JsonExceptions.missingProperty("count", "count", reader)
            // Checked before the call because the results parameter is non-null.
            if (results == null) throw JsonExceptions.missingProperty("results", "results", reader)
            return NotificationListResponse(count = nonString, next = next, previous = previous, results = results)
        } else {
            // Example: a page with count, results and next but no previous leaves mask at -5, so
            // previous gets its default null through Kotlin's defaults constructor, which takes
            // the values, the Int mask and a marker.
            val constructor: Constructor<NotificationListResponse> = cachedConstructor ?: NotificationListResponse::class.java.getDeclaredConstructor(
                Integer.TYPE,
                String::class.java,
                String::class.java,
                MutableList::class.java,
                Integer.TYPE,
                JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.cachedConstructor = it }
            return constructor.newInstance(
                count ?: throw JsonExceptions.missingProperty("count", "count", reader),
                next,
                previous,
                results ?: throw JsonExceptions.missingProperty("results", "results", reader),
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: NotificationListResponse?) {
        // A null argument throws rather than producing JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.f()
        writer.r("count")
        intAdapter.toJson(writer, Integer.valueOf(value.count))
        writer.r("next")
        stringAdapter.toJson(writer, value.next)
        writer.r("previous")
        stringAdapter.toJson(writer, value.previous)
        writer.r("results")
        listAdapter.toJson(writer, value.results)
        writer.l()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NotificationListResponse)"
}
