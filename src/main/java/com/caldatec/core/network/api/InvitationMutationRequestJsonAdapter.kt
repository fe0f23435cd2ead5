/*
 * Serializes InvitationMutationRequest as a JSON object holding the single key invitation_id, and
 * parses it back. The one property is required. A JSON null fails during reading with
 * unexpectedNull, and an absent key fails after the object closes with missingProperty. Other keys
 * are skipped, so an object containing only unknown keys still fails on the missing id.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonsupport.JsonExceptions

class InvitationMutationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<InvitationMutationRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("invitation_id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "invitationId")

    override fun fromJson(reader: JsonReader): InvitationMutationRequest {
        var invitationId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                
                0 -> {
                    // Reads through the primitive int adapter; a duplicate invitation_id key
                    // overwrites the earlier value.
                    invitationId = intAdapter.fromJson(reader)
                    if (invitationId == null) {
                        throw JsonExceptions.unexpectedNull("invitationId", "invitation_id", reader)
                    }
                }
            }
        }
        reader.endObject()
        
        return InvitationMutationRequest(
            invitationId = invitationId ?: throw JsonExceptions.missingProperty("invitationId", "invitation_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InvitationMutationRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("invitation_id")
        intAdapter.toJson(writer, value.invitationId)
        writer.endObject()
    }

    /**
     * Capacity 47 covers the 21-character prefix, the 25-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("InvitationMutationRequest").append(')')
    }
}
