/*
 * Converts GoogleBrowserStartResponse to and from JSON with the keys success, auth_url and error.
 * fromJson requires success, while the two strings may be null or missing. A bit mask records
 * which of the strings appeared, and it picks either the plain constructor or a cached reflective
 * constructor that fills in defaults. toJson emits the three names in that order.
 */
package com.caldatec.core.network.api

import c8.e_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoogleBrowserStartResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GoogleBrowserStartResponse>() {
    private val options = JsonReader.Options.of("success", "auth_url", "error")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(), "success",
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "authUrl",
    )

    @Volatile private var constructorCache: java.lang.reflect.Constructor<GoogleBrowserStartResponse>? = null

    override fun fromJson(reader: JsonReader): GoogleBrowserStartResponse {
        reader.beginObject()
        var success: Boolean? = null
        var authUrl: String? = null
        var error: String? = null
        // Bit 1 (value 2) tracks auth_url and bit 2 (value 4) tracks error. Both start set and are
        // cleared when their key is read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = booleanAdapter.fromJson(reader)
                    ?: throw e_2.m("success", "success", reader)
                // An explicit null is accepted and still clears the bit, so it counts as present.
                1 -> { authUrl = nullableStringAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { error = nullableStringAdapter.fromJson(reader); mask = mask and 4.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Clearing bits 2 and 4 from -1 gives -7, meaning both strings appeared. With only
        // auth_url present the mask is -3, and the reflective path runs.
        return if (mask == -7) {
            GoogleBrowserStartResponse(
                success = success ?: throw e_2.g("success", "success", reader),
                authUrl = authUrl,
                error = error,
            )
        } else {
            // Some optional fields were absent: the synthetic constructor applies their defaults
            val ctor = constructorCache ?: GoogleBrowserStartResponse::class.java.getDeclaredConstructor(
                java.lang.Boolean.TYPE, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, e_2.c,
            ).also { constructorCache = it }
            // A missing success still throws here, before the reflective call.
            ctor.newInstance(success ?: throw e_2.g("success", "success", reader), authUrl, error, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GoogleBrowserStartResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("success"); booleanAdapter.toJson(writer, value_.success)
        // A null value goes through the nullable adapter, and whether the key survives depends on
        // the writer's serializeNulls setting.
        writer.name("auth_url"); nullableStringAdapter.toJson(writer, value_.authUrl)
        writer.name("error"); nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GoogleBrowserStartResponse)"
}
