/*
 * Converts AvatarUploadResponse to and from JSON. fromJson gathers values by selectName index into
 * locals and builds the response after endObject. Only success is required, so a missing success
 * throws missingProperty, while the four optional keys stay null when they are absent or null.
 * toJson writes all five keys in the same order as options.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonutil.JsonExceptions

internal class AvatarUploadResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AvatarUploadResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("success", "message", "error", "avatar_url", "file_id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")

    /**
     * One nullable string adapter serves message, error and avatar_url; unlike the required
     * success field, a JSON null here is stored rather than rejected.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "fileId")

    override fun toString(): String = "GeneratedJsonAdapter(AvatarUploadResponse)"

    override fun fromJson(reader: JsonReader): AvatarUploadResponse {
        var success: Boolean? = null
        var message: String? = null
        // Named errorMessage locally but read from the "error" key and passed to the error
        // parameter.
        var errorMessage: String? = null
        var avatarUrl: String? = null
        var fileId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // success rejects an explicit null; e.g. {"success":null} throws unexpectedNull at
                // this point, before the missing-property check is reached.
                0 -> success = booleanAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("success", "success", reader)
                1 -> message = stringAdapter.fromJson(reader)
                2 -> errorMessage = stringAdapter.fromJson(reader)
                3 -> avatarUrl = stringAdapter.fromJson(reader)
                4 -> fileId = integerAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Optional fields are passed explicitly, so the constructor's null defaults are not what
        // fills them.
        return AvatarUploadResponse(
            success = success ?: throw JsonExceptions.missingProperty("success", "success", reader),
            message = message,
            error = errorMessage,
            avatarUrl = avatarUrl,
            fileId = fileId,
        )
    }

    override fun toJson(writer: JsonWriter, value: AvatarUploadResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.name("avatar_url")
        stringAdapter.toJson(writer, value.avatarUrl)
        writer.name("file_id")
        integerAdapter.toJson(writer, value.fileId)
        writer.endObject()
    }
}
