/*
 * Converts MfaManageResponse to and from JSON, translating the snake_case keys backup_codes and
 * error_code to their camelCase properties. fromJson gathers each recognized key into a nullable
 * local, skips the rest and builds the object after the closing brace. toJson always writes all
 * four keys in a fixed order. success is required, backup_codes may be absent but not null, and
 * the two error fields accept null.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import jsonutil.JsonExceptions

class MfaManageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MfaManageResponse>() {

    /**
     * Positions 0 to 3 here are the indices that the when branches in fromJson switch on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        """success""",
        """backup_codes""",
        """error""",
        """error_code""",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), """success""")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), """error""")

    /**
     * Types.newParameterizedType builds the List<String> type at runtime, since a class literal
     * cannot carry the element type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
        """backupCodes""",
    )

    override fun fromJson(reader: JsonReader): MfaManageResponse {
        var successBool: Boolean? = null
        var backupCodes: List<String>? = null
        var error: String? = null
        var errorCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> successBool = booleanAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("success", """success""", reader)
                // An explicit null list is rejected here, unlike an absent key. For example,
                // {"success":false,"backup_codes":null} throws, but {"success":false} yields an
                // empty list.
                1 -> backupCodes = listOfStringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("backupCodes", """backup_codes""", reader)
                2 -> error = nullableStringAdapter.fromJson(reader)
                // error and error_code share one nullable String adapter, so either may arrive as
                // JSON null.
                3 -> errorCode = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // An absent "backup_codes" falls back to the constructor default
        return MfaManageResponse(success = successBool ?: throw JsonExceptions.missingProperty("success", """success""", reader), backupCodes = backupCodes ?: emptyList(), error = error, errorCode = errorCode)
    }

    override fun toJson(writer: JsonWriter, value: MfaManageResponse?) {
        if (value == null) throw NullPointerException("""value_ was null! Wrap in .nullSafe() to write nullable values.""")
        writer.beginObject()
        writer.name("""success""")
        booleanAdapter.toJson(writer, value.success)
        writer.name("""backup_codes""")
        listOfStringAdapter.toJson(writer, value.backupCodes)
        writer.name("""error""")
        nullableStringAdapter.toJson(writer, value.error)
        writer.name("""error_code""")
        nullableStringAdapter.toJson(writer, value.errorCode)
        writer.endObject()
    }

    override fun toString(): String {
        return """
            |GeneratedJsonAdapter(MfaManageResponse)
        """.trimMargin()
    }
}
