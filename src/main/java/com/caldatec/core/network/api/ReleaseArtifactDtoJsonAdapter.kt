/*
 * Converts ReleaseArtifactDto to and from a JSON object with snake_case keys. The per-type
 * adapters are fetched from the Moshi instance once, at construction, and reused for every call.
 * fromJson reads keys in any order into nullable locals, matching each key against the options
 * table by index and skipping unknown ones. Only after the object closes does it build the DTO, so
 * a required key that is absent anywhere in the object is reported then. toJson writes all
 * fourteen keys in a fixed order.
 */
package com.caldatec.core.network.api

import jsonutil.JsonExceptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ReleaseArtifactDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ReleaseArtifactDto>() {
    /**
     * The position of each name here is the index selectName returns, and the branches in fromJson
     * depend on it, so adding or reordering keys means renumbering those branches.
     */
    private val options = JsonReader.Options.of("id", "platform", "channel", "version", "file_name", "file_size_bytes", "download_url", "sha256", "signature", "release_notes", "system_requirements", "is_mandatory", "is_code_signed", "published_at")
    /**
     * The third argument only labels the lookup in Moshi's error messages; each adapter is shared
     * by every property of its type, so stringAdapter also serves channel, version and the others.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "platform")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "fileSizeBytes")
    /**
     * The lookup is the same as for stringAdapter; only the declared Kotlin type differs, and
     * fromJson keeps null values here without the null checks that the required fields get.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "signature")
    private val listOfStringAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "systemRequirements")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isMandatory")

    /**
     * Two different errors guard the required fields: an explicit JSON null fails at once with
     * unexpectedNull, while an absent key fails after endObject with missingProperty. If a key
     * appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ReleaseArtifactDto {
        var id: Int? = null
        var platform: String? = null
        var channel: String? = null
        var version: String? = null
        var fileName: String? = null
        var fileSizeBytes: Long? = null
        var downloadUrl: String? = null
        var sha256: String? = null
        var signature: String? = null
        var releaseNotes: String? = null
        var systemRequirements: List<String>? = null
        var isMandatory: Boolean? = null
        var isCodeSigned: Boolean? = null
        var publishedAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The first name in the exception is the Kotlin property and the second is the
                // JSON key. For example, "file_name": null reports fileName and file_name.
                0 -> id = intAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("id", "id", reader)
                1 -> platform = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("platform", "platform", reader)
                2 -> channel = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("channel", "channel", reader)
                3 -> version = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("version", "version", reader)
                4 -> fileName = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("fileName", "file_name", reader)
                5 -> fileSizeBytes = longAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("fileSizeBytes", "file_size_bytes", reader)
                6 -> downloadUrl = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("downloadUrl", "download_url", reader)
                7 -> sha256 = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("sha256", "sha256", reader)
                // signature, release_notes and published_at accept null and stay null when their
                // key is absent, so they never throw.
                8 -> signature = nullableStringAdapter.fromJson(reader)
                9 -> releaseNotes = nullableStringAdapter.fromJson(reader)
                10 -> systemRequirements = listOfStringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("systemRequirements", "system_requirements", reader)
                11 -> isMandatory = booleanAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("isMandatory", "is_mandatory", reader)
                12 -> isCodeSigned = booleanAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("isCodeSigned", "is_code_signed", reader)
                13 -> publishedAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // -1 means the key is not in options; both the name and its value must be
                    // consumed, or the next hasNext and selectName would read the leftover value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object must be closed before construction so that the reader has consumed the whole
        // object even when the constructor call then throws missingProperty.
        reader.endObject()
        return ReleaseArtifactDto(
            id = id ?: throw JsonExceptions.missingProperty("id", "id", reader),
            platform = platform ?: throw JsonExceptions.missingProperty("platform", "platform", reader),
            channel = channel ?: throw JsonExceptions.missingProperty("channel", "channel", reader),
            version = version ?: throw JsonExceptions.missingProperty("version", "version", reader),
            fileName = fileName ?: throw JsonExceptions.missingProperty("fileName", "file_name", reader),
            fileSizeBytes = fileSizeBytes ?: throw JsonExceptions.missingProperty("fileSizeBytes", "file_size_bytes", reader),
            downloadUrl = downloadUrl ?: throw JsonExceptions.missingProperty("downloadUrl", "download_url", reader),
            sha256 = sha256 ?: throw JsonExceptions.missingProperty("sha256", "sha256", reader),
            signature = signature,
            releaseNotes = releaseNotes,
            systemRequirements = systemRequirements ?: throw JsonExceptions.missingProperty("systemRequirements", "system_requirements", reader),
            isMandatory = isMandatory ?: throw JsonExceptions.missingProperty("isMandatory", "is_mandatory", reader),
            isCodeSigned = isCodeSigned ?: throw JsonExceptions.missingProperty("isCodeSigned", "is_code_signed", reader),
            publishedAt = publishedAt
        )
    }

    /**
     * A null value is rejected rather than written. Callers needing null go through nullSafe().
     * The order of the name/value pairs below is the key order of the output.
     */
    override fun toJson(writer: JsonWriter, value: ReleaseArtifactDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("platform")
        stringAdapter.toJson(writer, value.platform)
        writer.name("channel")
        stringAdapter.toJson(writer, value.channel)
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        writer.name("file_name")
        stringAdapter.toJson(writer, value.fileName)
        writer.name("file_size_bytes")
        longAdapter.toJson(writer, value.fileSizeBytes)
        writer.name("download_url")
        stringAdapter.toJson(writer, value.downloadUrl)
        writer.name("sha256")
        stringAdapter.toJson(writer, value.sha256)
        writer.name("signature")
        // Nullable properties still get their key written; whether a null value actually appears
        // depends on the writer's settings.
        nullableStringAdapter.toJson(writer, value.signature)
        writer.name("release_notes")
        nullableStringAdapter.toJson(writer, value.releaseNotes)
        writer.name("system_requirements")
        listOfStringAdapter.toJson(writer, value.systemRequirements)
        writer.name("is_mandatory")
        booleanAdapter.toJson(writer, value.isMandatory)
        writer.name("is_code_signed")
        booleanAdapter.toJson(writer, value.isCodeSigned)
        writer.name("published_at")
        nullableStringAdapter.toJson(writer, value.publishedAt)
        writer.endObject()
    }

    /**
     * Labels the adapter in debug output only.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ReleaseArtifactDto)"
}
