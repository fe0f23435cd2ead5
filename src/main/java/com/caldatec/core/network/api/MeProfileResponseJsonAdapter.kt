/*
 * Converts MeProfileResponse to and from a JSON object by matching keys against a fixed option
 * table and passing each value to an adapter taken from the supplied Moshi. Reading gathers the
 * fields into locals, skips unknown keys and builds the object only after the closing brace. A
 * missing or null success throws, while the other three fields may stay null. Writing emits all
 * four keys in a fixed order.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonutil.JsonExceptions

class MeProfileResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MeProfileResponse>() {

    /**
     * Index order here must match the when branches in fromJson, from 0 for success to 3 for
     * profile.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        """success""",
        """message""",
        """error""",
        """profile""",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), """success""")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), """message""")

    private val nullableMeProfileAdapter: JsonAdapter<MeProfile?> = moshi.adapter(MeProfile::class.java, emptySet(), """profile""")

    override fun fromJson(reader: JsonReader): MeProfileResponse {
        var successBool: Boolean? = null
        var message: String? = null
        var error: String? = null
        var profile: MeProfile? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in the table. For example,
            // {"success":true,"x":1} skips x and yields null message, error and profile. A
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> successBool = booleanAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("success", """success""", reader)
                1 -> message = stringAdapter.fromJson(reader)
                2 -> error = stringAdapter.fromJson(reader)
                3 -> profile = nullableMeProfileAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return MeProfileResponse(success = successBool ?: throw JsonExceptions.missingProperty("success", """success""", reader), message = message, error = error, profile = profile)
    }

    override fun toJson(writer: JsonWriter, value: MeProfileResponse?) {
        if (value == null) throw NullPointerException("""value_ was null! Wrap in .nullSafe() to write nullable values.""")
        writer.beginObject()
        writer.name("""success""")
        booleanAdapter.toJson(writer, value.success)
        writer.name("""message""")
        stringAdapter.toJson(writer, value.message)
        writer.name("""error""")
        stringAdapter.toJson(writer, value.error)
        writer.name("""profile""")
        nullableMeProfileAdapter.toJson(writer, value.profile)
        writer.endObject()
    }

    override fun toString(): String {
        return """
            |GeneratedJsonAdapter(MeProfileResponse)
        """.trimMargin()
    }
}
