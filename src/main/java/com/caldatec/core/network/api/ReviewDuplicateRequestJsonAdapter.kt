/*
 * Maps ReviewDuplicateRequest to and from a JSON object whose only required key is candidate_id,
 * read as an Int. Unknown keys are skipped when reading. Writing emits just that key. The Kotlin
 * name candidateId appears in error messages alongside the JSON name.
 */
package com.caldatec.core.network.api

import jsonutil.JsonExceptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReviewDuplicateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewDuplicateRequest>() {
    private val options = JsonReader.Options.of("candidate_id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "candidateId")

    override fun fromJson(reader: JsonReader): ReviewDuplicateRequest {
        var candidateId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws here; a missing key is only detected after the object
                // closes.
                0 -> candidateId = intAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("candidateId", "candidate_id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReviewDuplicateRequest(
            candidateId = candidateId ?: throw JsonExceptions.missingProperty("candidateId", "candidate_id", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ReviewDuplicateRequest?) {
        // Null values are refused; use nullSafe() to allow them.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("candidate_id")
        intAdapter.toJson(writer, value.candidateId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReviewDuplicateRequest)"
}
