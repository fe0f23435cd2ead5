/*
 * Serializes MfaManageRequest as a JSON object with action and method keys, using one adapter that
 * rejects null for action and another that allows it for method. Unknown keys are skipped when
 * reading.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonutil.JsonExceptions

class MfaManageRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MfaManageRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        """action""",
        """method""",
    )

    /**
     * Both fields use String adapters from the same Moshi instance. Only the declared nullability
     * and the null check in fromJson separate the required field from the optional one.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), """action""")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), """method""")

    override fun fromJson(reader: JsonReader): MfaManageRequest {
        var action: String? = null
        var method: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for action fails here, while an absent action fails only at
                // construction below. For example, {"action":"x"} gives method null.
                0 -> action = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("action", """action""", reader)
                1 -> method = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return MfaManageRequest(action = action ?: throw JsonExceptions.missingProperty("action", """action""", reader), method = method)
    }

    override fun toJson(writer: JsonWriter, value: MfaManageRequest?) {
        if (value == null) throw NullPointerException("""value_ was null! Wrap in .nullSafe() to write nullable values.""")
        writer.beginObject()
        writer.name("""action""")
        stringAdapter.toJson(writer, value.action)
        writer.name("""method""")
        nullableStringAdapter.toJson(writer, value.method)
        writer.endObject()
    }

    override fun toString(): String {
        return """
            |GeneratedJsonAdapter(MfaManageRequest)
        """.trimMargin()
    }
}
