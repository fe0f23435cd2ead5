/*
 * Converts the update-manifest JSON object to and from AndroidUpdateManifestResponse with Moshi.
 * fromJson walks the object's keys once, matching each against options by index and collecting
 * values in local nullables. It builds the response only after endObject, so the required-field
 * checks see the whole object. toJson writes the same five keys in a fixed order under the JSON
 * names in options, so renaming a key means changing both places.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonutil.JsonExceptions

internal class AndroidUpdateManifestResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AndroidUpdateManifestResponse>() {
    /**
     * Key order fixes the indexes that selectName returns in fromJson, from 0 for available to 4
     * for latest; reordering here without changing the when branches puts values in the wrong
     * fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("available", "platform", "channel", "current_version", "latest")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "available")

    /**
     * Shared by platform and channel, both of which reject JSON null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "platform")

    private val currentVersionAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "currentVersion")

    private val latestAdapter: JsonAdapter<ReleaseArtifactDto?> =
        moshi.adapter(ReleaseArtifactDto::class.java, emptySet(), "latest")

    override fun toString(): String = "GeneratedJsonAdapter(AndroidUpdateManifestResponse)"

    override fun fromJson(reader: JsonReader): AndroidUpdateManifestResponse {
        var available: Boolean? = null
        var platform: String? = null
        var channel: String? = null
        var currentVersion: String? = null
        var latest: ReleaseArtifactDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> available =
                    booleanAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("available", "available", reader)
                1 -> platform =
                    stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("platform", "platform", reader)
                2 -> channel =
                    stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("channel", "channel", reader)
                // current_version and latest accept both JSON null and absence, and either leaves
                // the field null.
                3 -> currentVersion = currentVersionAdapter.fromJson(reader)
                4 -> latest = latestAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed so the loop stays aligned; e.g.
                    // {"available":true,"platform":"android","channel":"stable","extra":1} skips
                    // extra and leaves currentVersion and latest null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A required key that never appeared throws missingProperty here, which is distinct from
        // the unexpectedNull thrown when a key is present with null.
        return AndroidUpdateManifestResponse(
            available =
                available ?: throw JsonExceptions.missingProperty("available", "available", reader),
            platform =
                platform ?: throw JsonExceptions.missingProperty("platform", "platform", reader),
            channel =
                channel ?: throw JsonExceptions.missingProperty("channel", "channel", reader),
            currentVersion = currentVersion,
            latest = latest,
        )
    }

    override fun toJson(writer: JsonWriter, value: AndroidUpdateManifestResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("available")
        booleanAdapter.toJson(writer, value.available)
        writer.name("platform")
        stringAdapter.toJson(writer, value.platform)
        writer.name("channel")
        stringAdapter.toJson(writer, value.channel)
        writer.name("current_version")
        currentVersionAdapter.toJson(writer, value.currentVersion)
        writer.name("latest")
        latestAdapter.toJson(writer, value.latest)
        writer.endObject()
    }
}
