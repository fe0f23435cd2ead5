/*
 * Converts ActionResponse to and from JSON. success must appear and be non-null, message, error
 * and redirect accept null or absence, and requires_mfa falls back to false when absent. fromJson
 * starts each local at the data class's default value and overwrites it as keys are matched.
 * toJson always writes all five keys, nulls included.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "success",
        "message",
        "error",
        "redirect",
        "requires_mfa",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "success",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message",
    )

    override fun fromJson(reader: JsonReader): ActionResponse {
        var success: Boolean? = null
        var message: String? = null
        var error: String? = null
        var redirect: String? = null
        // Starting at false instead of null lets an absent requires_mfa key produce false without
        // a check. A present JSON null still throws in the branch below.
        var requiresMfa: Boolean? = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success =
                    booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("success", "success", reader)

                // There is no null check, so a JSON null or an absent key leaves message as null,
                // the same as its default.
                1 -> message = stringAdapter.fromJson(reader)
                2 -> error = stringAdapter.fromJson(reader)
                3 -> redirect = stringAdapter.fromJson(reader)
                4 -> requiresMfa =
                    booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("requiresMfa", "requires_mfa", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The positional order must match the constructor: success, message, error, redirect,
        // requiresMfa. For example, {"success":true} gives (true, null, null, null, false).
        return ActionResponse(
            success ?: throw Util.missingProperty("success", "success", reader),
            message,
            error,
            redirect,
            requiresMfa ?: false,
        )
    }

    override fun toJson(writer: JsonWriter, value: ActionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null message, error and redirect values are written as explicit keys, so the output can
        // have more keys than the input had.
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.name("redirect")
        stringAdapter.toJson(writer, value.redirect)
        writer.name("requires_mfa")
        booleanAdapter.toJson(writer, value.requiresMfa)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ActionResponse)"
}
