/*
 * Maps InvitationMerchant to a JSON object with keys id and name. fromJson reads each known key
 * into a nullable local, skips unknown keys, and rejects a JSON null at once with unexpectedNull.
 * Neither property has a default, so there is no mask or reflective constructor. After the object
 * closes, a key that never appeared raises missingProperty; otherwise the constructor is called
 * directly. toJson writes both keys and refuses a null value.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonsupport.JsonExceptions

class InvitationMerchantJsonAdapter(moshi: Moshi) : JsonAdapter<InvitationMerchant>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): InvitationMerchant {
        var id: Int? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // break decoding.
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
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw JsonExceptions.unexpectedNull("name", "name", reader)
                    }
                }
            }
        }
        reader.endObject()
        
        // id is checked before name, so when both are missing the error reports id.
        return InvitationMerchant(
            id = id ?: throw JsonExceptions.missingProperty("id", "id", reader),
            name = name ?: throw JsonExceptions.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InvitationMerchant?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    /**
     * Capacity 40 covers the 21-character prefix, the 18-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("InvitationMerchant").append(')')
    }
}
