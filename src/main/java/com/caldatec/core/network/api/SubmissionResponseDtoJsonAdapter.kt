/*
 * Converts SubmissionResponseDto to and from JSON, translating the snake_case keys into
 * properties. fromJson reads each key into a local and hands nested objects and the payload map to
 * adapters obtained from the Moshi instance. After endObject it checks that id and status were
 * seen. Several adapters are reused across fields, so a change to one shape affects every field
 * that shares it. toJson always writes all nine keys in declaration order.
 */
package com.caldatec.core.network.api

import androidx.compose.runtime.n_2

import json.JsonExceptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SubmissionResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubmissionResponseDto>() {

    /**
     * The order must match branches 0 to 8 in fromJson; a new key needs both an entry here and a
     * matching branch.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "id", "status", "product_payload", "validation_summary", "submitted_by",
        "expires_at", "created_at", "review_notes", "reviewed_by"
    )

    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    /**
     * Built with Types.newParameterizedType because Map<String, Any> loses its type arguments at
     * runtime, so Moshi must be told the key and value types explicitly.
     */
    val mapAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            Any::class.java
        ),
        emptySet(),
        "productPayload"
    )

    val validationSummaryDtoAdapter: JsonAdapter<ValidationSummaryDto?> =
        moshi.adapter(ValidationSummaryDto::class.java, emptySet(), "validationSummary")

    /**
     * Serves both submitted_by and reviewed_by, since both carry the same person shape.
     */
    val submittedByDtoAdapter: JsonAdapter<SubmittedByDto?> =
        moshi.adapter(SubmittedByDto::class.java, emptySet(), "submittedBy")

    /**
     * Shared by expires_at, created_at and review_notes; the timestamps are kept as raw strings
     * with no date parsing.
     */
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "expiresAt")

    override fun fromJson(reader: JsonReader): SubmissionResponseDto {
        reader.beginObject()
        var id: Int? = null
        var status: String? = null
        // These locals and the ones below start as null, so a missing key and an explicit JSON
        // null both leave the field null.
        var productPayload: Map<String, Any>? = null
        var validationSummary: ValidationSummaryDto? = null
        var submittedBy: SubmittedByDto? = null
        var expiresAt: String? = null
        var createdAt: String? = null
        var reviewNotes: String? = null
        var reviewedBy: SubmittedByDto? = null

        while (reader.hasNext()) {
            when (reader.a0(options)) {
                // Unknown key: skip its name and value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = intAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("id", "id", reader)
                1 -> status = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("status", "status", reader)
                2 -> productPayload = mapAdapter.fromJson(reader)
                3 -> validationSummary = validationSummaryDtoAdapter.fromJson(reader)
                4 -> submittedBy = submittedByDtoAdapter.fromJson(reader)
                5 -> expiresAt = nullableStringAdapter.fromJson(reader)
                6 -> createdAt = nullableStringAdapter.fromJson(reader)
                7 -> reviewNotes = nullableStringAdapter.fromJson(reader)
                8 -> reviewedBy = submittedByDtoAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Only id and status are checked here. For example, {"id":7,"status":"pending"} yields a
        // DTO with every other field null, while omitting status throws a missing-property error
        // that names status.
        return SubmissionResponseDto(
            id = id ?: throw JsonExceptions.missingProperty("id", "id", reader),
            status = status ?: throw JsonExceptions.missingProperty("status", "status", reader),
            productPayload = productPayload,
            validationSummary = validationSummary,
            submittedBy = submittedBy,
            expiresAt = expiresAt,
            createdAt = createdAt,
            reviewNotes = reviewNotes,
            reviewedBy = reviewedBy
        )
    }

    override fun toJson(writer: JsonWriter, value: SubmissionResponseDto?) {
        // Rejects a null top-level value; callers writing a nullable DTO must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("product_payload")
        mapAdapter.toJson(writer, value.productPayload)
        writer.name("validation_summary")
        validationSummaryDtoAdapter.toJson(writer, value.validationSummary)
        writer.name("submitted_by")
        submittedByDtoAdapter.toJson(writer, value.submittedBy)
        writer.name("expires_at")
        nullableStringAdapter.toJson(writer, value.expiresAt)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("review_notes")
        nullableStringAdapter.toJson(writer, value.reviewNotes)
        writer.name("reviewed_by")
        submittedByDtoAdapter.toJson(writer, value.reviewedBy)
        writer.endObject()
    }

    override fun toString(): String = n_2.l(43, "GeneratedJsonAdapter(SubmissionResponseDto)", "toString(...)")
}
