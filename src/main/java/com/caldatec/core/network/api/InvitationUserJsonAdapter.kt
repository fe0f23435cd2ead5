/*
 * Reads and writes InvitationUser as a JSON object with keys id and full_name, binding full_name
 * to fullName. Decoding collects both values into nullable locals and skips unknown keys. A JSON
 * null for either key fails immediately, and a missing key fails once the object ends. With no
 * defaults to apply, the constructor is always called directly. Encoding writes id then full_name
 * and throws for a null value.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonsupport.JsonExceptions

class InvitationUserJsonAdapter(moshi: Moshi) : JsonAdapter<InvitationUser>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "full_name")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    /**
     * Serves fullName, the only String property this adapter reads.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "fullName")

    override fun fromJson(reader: JsonReader): InvitationUser {
        var id: Int? = null
        var fullName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw JsonExceptions.unexpectedNull("id", "id", reader)
                    }
                }
                
                1 -> {
                    // If full_name repeats, the last value read is kept.
                    fullName = stringAdapter.fromJson(reader)
                    if (fullName == null) {
                        throw JsonExceptions.unexpectedNull("fullName", "full_name", reader)
                    }
                }
            }
        }
        reader.endObject()
        
        // id is checked first, so an object lacking both keys reports the missing id.
        return InvitationUser(
            id = id ?: throw JsonExceptions.missingProperty("id", "id", reader),
            fullName = fullName ?: throw JsonExceptions.missingProperty("fullName", "full_name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InvitationUser?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("full_name")
        stringAdapter.toJson(writer, value.fullName)
        writer.endObject()
    }

    /**
     * Capacity 36 covers the 21-character prefix, the 14-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("InvitationUser").append(')')
    }
}
