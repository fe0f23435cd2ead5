/*
 * Converts DuplicateCandidate to and from a JSON object with ten snake_case keys, reusing adapters
 * built once in the constructor. fromJson collects each key into a local and records in mask
 * whether match_score and match_reasons were read. With both present it calls the primary
 * constructor; otherwise it calls a defaults constructor found by reflection and cached in
 * constructorRef. Required keys throw missingProperty when absent and unexpectedNull when JSON
 * null. toJson always writes all ten keys in one fixed order.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import jsonutil.JsonExceptions

class DuplicateCandidateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DuplicateCandidate>() {
    @Volatile
    private var constructorRef: Constructor<DuplicateCandidate>? = null

    /**
     * A name's position here is its branch number in fromJson, from id at 0 to other_created_at at
     * 9, so reordering this list means renumbering the branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "status",
            "match_score",
            "match_reasons",
            "created_at",
            "other_identity_id",
            "other_display_name",
            "other_primary_email",
            "other_primary_phone",
            "other_created_at",
        )

    /**
     * Serves both id and other_identity_id, despite its id name argument.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    /**
     * Serves status, created_at and the four other_* string keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    /**
     * Boxed Int, so match_score may be JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "matchScore")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "matchReasons",
        )

    /**
     * Nothing is checked for absence until the whole object has been read; then missing keys are
     * reported in constructor argument order, not in input order.
     */
    @Suppress("UNCHECKED_CAST", "LongMethod")
    override fun fromJson(reader: JsonReader): DuplicateCandidate? {
        reader.f()
        // Bits of fields that have constructor defaults are cleared once the field is read.
        var mask = -1
        var id: Int? = null
        var status: String? = null
        // matchScore can stay null even after being read, so mask bit 2, not null, records whether
        // match_score appeared.
        var matchScore: Int? = null
        var matchReasons: List<String>? = null
        var createdAt: String? = null
        var otherIdentityId: Int? = null
        var otherDisplayName: String? = null
        var otherPrimaryEmail: String? = null
        var otherPrimaryPhone: String? = null
        var otherCreatedAt: String? = null
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.s()) {
            when (reader.a0(options)) {
                -1 -> {
                    reader.b0()
                    reader.c0()
                }
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    status = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("status", "status", reader)
                }
                2 -> {
                    // An explicit null is kept and still clears bit 2, so null, not the default,
                    // reaches the constructor.
                    matchScore = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // Null is rejected before bit 3 is cleared, so a cleared bit means a non-null
                    // list for the unchecked cast on the primary path.
                    matchReasons = listOfStringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("matchReasons", "match_reasons", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    createdAt = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("createdAt", "created_at", reader)
                }
                5 -> {
                    otherIdentityId =
                        intAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("otherIdentityId", "other_identity_id", reader)
                }
                6 -> {
                    otherDisplayName =
                        stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("otherDisplayName", "other_display_name", reader)
                }
                7 -> {
                    otherPrimaryEmail =
                        stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("otherPrimaryEmail", "other_primary_email", reader)
                }
                8 -> {
                    otherPrimaryPhone =
                        stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("otherPrimaryPhone", "other_primary_phone", reader)
                }
                9 -> {
                    otherCreatedAt =
                        stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("otherCreatedAt", "other_created_at", reader)
                }
            }
        }
        reader.o()
        // -13: both defaulted fields were present, so the primary constructor can be used.
        if (mask == -13) {
            // Example: -1 with 4 cleared is -5, and with 8 also cleared it is -13. If only
            // match_score was read, mask stays -5, bit 3 remains set and the defaults constructor
            // supplies matchReasons.
            return DuplicateCandidate(
                id = id ?: throw JsonExceptions.missingProperty("id", "id", reader),
                status = status ?: throw JsonExceptions.missingProperty("status", "status", reader),
                matchScore = matchScore,
                matchReasons = matchReasons as List<String>,
                createdAt = createdAt ?: throw JsonExceptions.missingProperty("createdAt", "created_at", reader),
                otherIdentityId = otherIdentityId ?: throw JsonExceptions.missingProperty("otherIdentityId", "other_identity_id", reader),
                otherDisplayName = otherDisplayName ?: throw JsonExceptions.missingProperty("otherDisplayName", "other_display_name", reader),
                otherPrimaryEmail = otherPrimaryEmail ?: throw JsonExceptions.missingProperty("otherPrimaryEmail", "other_primary_email", reader),
                otherPrimaryPhone = otherPrimaryPhone ?: throw JsonExceptions.missingProperty("otherPrimaryPhone", "other_primary_phone", reader),
                otherCreatedAt = otherCreatedAt ?: throw JsonExceptions.missingProperty("otherCreatedAt", "other_created_at", reader),
            )
        }
        // Otherwise the synthetic defaults constructor fills in the missing values.
        val localConstructor: Constructor<DuplicateCandidate> =
            this.constructorRef ?: DuplicateCandidate::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaObjectType,
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Argument order must match the type list passed to getDeclaredConstructor, and both must
        // follow DuplicateCandidate's parameter order, with mask in the Int slot and null in the
        // marker slot. A null matchReasons reaches here only while bit 3 is still set.
        return localConstructor.newInstance(
            id ?: throw JsonExceptions.missingProperty("id", "id", reader),
            status ?: throw JsonExceptions.missingProperty("status", "status", reader),
            matchScore,
            matchReasons,
            createdAt ?: throw JsonExceptions.missingProperty("createdAt", "created_at", reader),
            otherIdentityId ?: throw JsonExceptions.missingProperty("otherIdentityId", "other_identity_id", reader),
            otherDisplayName ?: throw JsonExceptions.missingProperty("otherDisplayName", "other_display_name", reader),
            otherPrimaryEmail ?: throw JsonExceptions.missingProperty("otherPrimaryEmail", "other_primary_email", reader),
            otherPrimaryPhone ?: throw JsonExceptions.missingProperty("otherPrimaryPhone", "other_primary_phone", reader),
            otherCreatedAt ?: throw JsonExceptions.missingProperty("otherCreatedAt", "other_created_at", reader),
            mask,
            null,
        )
    }

    @Suppress("LongMethod")
    override fun toJson(
        writer: JsonWriter,
        value_: DuplicateCandidate?,
    ) {
        // Null is refused rather than written as JSON null; the nullSafe wrapper named in the
        // message deals with null before this adapter runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        // Key spellings match options, so this output read back through fromJson fills the same
        // fields.
        writer.r("id")
        intAdapter.toJson(writer, value_.id)
        writer.r("status")
        stringAdapter.toJson(writer, value_.status)
        writer.r("match_score")
        nullableIntAdapter.toJson(writer, value_.matchScore)
        writer.r("match_reasons")
        listOfStringAdapter.toJson(writer, value_.matchReasons)
        writer.r("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.r("other_identity_id")
        intAdapter.toJson(writer, value_.otherIdentityId)
        writer.r("other_display_name")
        stringAdapter.toJson(writer, value_.otherDisplayName)
        writer.r("other_primary_email")
        stringAdapter.toJson(writer, value_.otherPrimaryEmail)
        writer.r("other_primary_phone")
        stringAdapter.toJson(writer, value_.otherPrimaryPhone)
        writer.r("other_created_at")
        stringAdapter.toJson(writer, value_.otherCreatedAt)
        writer.l()
    }

    /**
     * Capacity 40 equals the built length: 21 prefix characters, 18 for the class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("DuplicateCandidate").append(')')
    }
}
