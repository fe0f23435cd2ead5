/*
 * Reads and writes MergeDuplicateRequest as a one-key JSON object, mapping the JSON key
 * candidate_id to the Kotlin property candidateId.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonutil.JsonExceptions

class MergeDuplicateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MergeDuplicateRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        """candidate_id""",
    )

    /**
     * The last argument is the property name Moshi puts in error messages, which is why it reads
     * candidateId rather than the JSON key.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), """candidateId""")

    override fun fromJson(reader: JsonReader): MergeDuplicateRequest {
        // Stays null until the key is read. A JSON null for it throws at once, and a missing key
        // throws after endObject, so no request is built without an id.
        var candidateIdInt: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> candidateIdInt = intAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("candidateId", """candidate_id""", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return MergeDuplicateRequest(candidateId = candidateIdInt ?: throw JsonExceptions.missingProperty("candidateId", """candidate_id""", reader))
    }

    override fun toJson(writer: JsonWriter, value: MergeDuplicateRequest?) {
        if (value == null) throw NullPointerException("""value_ was null! Wrap in .nullSafe() to write nullable values.""")
        writer.beginObject()
        writer.name("""candidate_id""")
        intAdapter.toJson(writer, value.candidateId)
        writer.endObject()
    }

    override fun toString(): String {
        return """
            |GeneratedJsonAdapter(MergeDuplicateRequest)
        """.trimMargin()
    }
}
