/*
 * Reads and writes GoogleBrowserExchangeRequest as a JSON object with a single exchange_code
 * string. fromJson collects that value while skipping any other keys, then constructs the request.
 * toJson writes the key and value and refuses a null request.
 */
package com.caldatec.core.network.api

import c8.e_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoogleBrowserExchangeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GoogleBrowserExchangeRequest>() {
    private val options = JsonReader.Options.of("exchange_code")
    private val exchangeCodeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "exchangeCode",
    )

    override fun fromJson(reader: JsonReader): GoogleBrowserExchangeRequest {
        reader.beginObject()
        var exchangeCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws immediately, while a repeated key simply overwrites the
                // earlier value.
                0 -> exchangeCode = exchangeCodeAdapter.fromJson(reader)
                    ?: throw e_2.m("exchangeCode", "exchange_code", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Throws when the object ended without an exchange_code key, so an empty object {} is
        // rejected.
        return GoogleBrowserExchangeRequest(
            exchangeCode = exchangeCode ?: throw e_2.g("exchangeCode", "exchange_code", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: GoogleBrowserExchangeRequest?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("exchange_code"); exchangeCodeAdapter.toJson(writer, value_.exchangeCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GoogleBrowserExchangeRequest)"
}
