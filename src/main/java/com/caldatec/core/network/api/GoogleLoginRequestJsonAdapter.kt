/*
 * Maps GoogleLoginRequest to and from a JSON object with one id_token string. fromJson reads that
 * key, skips all others, and constructs the request once the object closes. toJson writes the key
 * back and throws on a null request instead of writing JSON null.
 */
package com.caldatec.core.network.api

import c8.e_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoogleLoginRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GoogleLoginRequest>() {
    private val options = JsonReader.Options.of("id_token")
    private val idTokenAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "idToken",
    )

    override fun fromJson(reader: JsonReader): GoogleLoginRequest {
        reader.beginObject()
        var idToken: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id_token throws at once rather than being stored.
                0 -> idToken = idTokenAdapter.fromJson(reader)
                    ?: throw e_2.m("idToken", "id_token", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // An object lacking id_token throws here, after endObject has consumed it.
        return GoogleLoginRequest(
            idToken = idToken ?: throw e_2.g("idToken", "id_token", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: GoogleLoginRequest?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id_token"); idTokenAdapter.toJson(writer, value_.idToken)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GoogleLoginRequest)"
}
