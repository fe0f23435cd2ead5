/*
 * Converts LoginOptionsResponse to and from a JSON object with five snake_case keys. fromJson
 * reads the keys in any order through two shared adapters and records in a bit mask which of the
 * four optional keys appeared. If all four appeared it calls the primary constructor; otherwise it
 * calls Kotlin's synthetic defaults constructor, which it finds by reflection once and then
 * caches. success is required, and toJson writes all five keys in a fixed order.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class LoginOptionsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoginOptionsResponse>() {

    /**
     * A key's position here is the index selectName returns, so the branch numbers and mask bits
     * below follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "success",
        "google_enabled",
        "google_server_client_id",
        "google_auth_mode",
        "error",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "success",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "googleServerClientId",
    )

    /**
     * Volatile makes the constructor visible to other threads once it has been stored.
     */
    @Volatile
    private var cachedConstructor: Constructor<LoginOptionsResponse>? = null

    override fun fromJson(reader: JsonReader): LoginOptionsResponse {
        // Each cleared bit marks a defaulted property that was present in the JSON.
        var bitMask = -1
        // Nullable so that a missing success key can be told apart from false.
        var success: Boolean? = null
        // Placeholder only: while its bit stays set, the defaults constructor ignores this value.
        var googleEnabled = false
        var googleServerClientId: String? = null
        var googleAuthMode: String? = null
        var error: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    success = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("success", "success", reader)
                }
                1 -> {
                    googleEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("googleEnabled", "google_enabled", reader)
                    // Bits 1 to 4 track the four defaulted properties in declaration order; bit 0,
                    // for success, is never cleared.
                    bitMask = bitMask and 0xfffffffd.toInt()
                }
                2 -> {
                    // An explicit JSON null is accepted here and still counts as present.
                    googleServerClientId = nullableStringAdapter.fromJson(reader)
                    bitMask = bitMask and 0xfffffffb.toInt()
                }
                3 -> {
                    googleAuthMode = nullableStringAdapter.fromJson(reader)
                    bitMask = bitMask and 0xfffffff7.toInt()
                }
                4 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    bitMask = bitMask and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values; a repeated known key
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All defaulted properties were present, so the primary constructor can be used.
        if (bitMask == 0xffffffe1.toInt()) {
            // 0xffffffe1 is -1 with bits 1 to 4 cleared. Example: if only success and
            // google_enabled are present, the mask is 0xfffffffd, which fails this test.
            return LoginOptionsResponse(
                success = success ?: throw Util.missingProperty("success", "success", reader),
                googleEnabled = googleEnabled,
                googleServerClientId = googleServerClientId,
                googleAuthMode = googleAuthMode,
                error = error,
            )
        }

        // Otherwise the synthetic defaults constructor fills in the missing properties.
        var fallbackConstructor = cachedConstructor
        if (fallbackConstructor == null) {
            // The parameter types must match the properties in order, followed by the Int mask and
            // the marker, or this lookup fails at runtime.
            fallbackConstructor = LoginOptionsResponse::class.java.getDeclaredConstructor(
                java.lang.Boolean.TYPE,
                java.lang.Boolean.TYPE,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java,
            )
            cachedConstructor = fallbackConstructor
        }

        // With mask 0xfffffffd, the three bits still set make the last three strings take their
        // defaults; the trailing null fills the marker slot.
        return fallbackConstructor.newInstance(
            success ?: throw Util.missingProperty("success", "success", reader),
            googleEnabled,
            googleServerClientId,
            googleAuthMode,
            error,
            bitMask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: LoginOptionsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("google_enabled")
        booleanAdapter.toJson(writer, value.googleEnabled)
        writer.name("google_server_client_id")
        nullableStringAdapter.toJson(writer, value.googleServerClientId)
        writer.name("google_auth_mode")
        nullableStringAdapter.toJson(writer, value.googleAuthMode)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoginOptionsResponse)"
}
