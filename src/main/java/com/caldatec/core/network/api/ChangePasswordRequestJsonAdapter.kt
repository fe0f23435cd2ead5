/*
 * Reads and writes ChangePasswordRequest JSON with Moshi's streaming API. One pass over the object
 * collects the two password strings and skips unknown keys, and the object is built only once both
 * have been seen. Writing emits the two keys in fixed order with direct name calls and no helpers.
 */
package com.caldatec.core.network.api

import androidx.compose.runtime.n_2
import json.JsonExceptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChangePasswordRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ChangePasswordRequest>() {
    /**
     * Index 0 is current_password and 1 is new_password, matching the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("current_password", "new_password")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "currentPassword")

    override fun fromJson(reader: JsonReader): ChangePasswordRequest? {
        var currentPassword: String? = null
        var newPassword: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> currentPassword = stringAdapter.fromJson(reader)
                    ?: throw JsonExceptions.unexpectedNull("currentPassword", "current_password", reader)
                1 -> newPassword = stringAdapter.fromJson(reader)
                    ?: throw JsonExceptions.unexpectedNull("newPassword", "new_password", reader)
            }
        }
        reader.endObject()
        // An object with only current_password fails here with missingProperty for newPassword; a
        // null value for either key already failed inside the loop.
        return ChangePasswordRequest(
            currentPassword = currentPassword ?: throw JsonExceptions.missingProperty("currentPassword", "current_password", reader),
            newPassword = newPassword ?: throw JsonExceptions.missingProperty("newPassword", "new_password", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ChangePasswordRequest?) {
        // Null input is refused; wrap the adapter with nullSafe() to write JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("current_password")
        stringAdapter.toJson(writer, value.currentPassword)
        writer.name("new_password")
        stringAdapter.toJson(writer, value.newPassword)
        writer.endObject()
    }

    override fun toString(): String = n_2.l(43, "GeneratedJsonAdapter(ChangePasswordRequest)", "toString(...)")
}
