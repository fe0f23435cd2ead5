/*
 * Reads and writes DesktopMobileAuthorizeResponse as JSON through Moshi. fromJson stores each
 * known field in a local and clears a mask0 bit for each of the four defaulted fields it sees;
 * success alone is required. With all four present, the plain constructor runs. Otherwise a
 * cached, reflected constructor fills in null defaults for the missing ones.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DesktopMobileAuthorizeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DesktopMobileAuthorizeResponse>() {
    /**
     * The index order here, 0 for success through 4 for error, is what selectName returns to the
     * when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "display_code",
            "expires_in_seconds", "user_summary", "error")

    private val successAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "success")

    /**
     * Also serves the error field, since both are nullable Strings.
     */
    private val displayCodeAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "displayCode")

    private val expiresInSecondsAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "expiresInSeconds")

    /**
     * Delegates UserData parsing to whatever adapter the Moshi instance supplies for that type.
     */
    private val userSummaryAdapter: JsonAdapter<UserData?> =
            moshi.adapter(UserData::class.java, emptySet(), "userSummary")

    /**
     * Filled on the first call that needs defaults; volatile so other threads see the cached
     * value.
     */
    @Volatile
    private var cachedConstructor: Constructor<DesktopMobileAuthorizeResponse>? = null

    override fun fromJson(reader: JsonReader): DesktopMobileAuthorizeResponse {
        var success: Boolean? = null
        var displayCode: String? = null
        var expiresInSeconds: Int? = null
        var userSummary: UserData? = null
        var error: String? = null
        reader.beginObject()
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // success clears no bit; a null result throws here, and a missing key throws
                    // after the loop.
                    success = successAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("success", "success", reader)
                }
                1 -> {
                    displayCode = displayCodeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    expiresInSeconds = expiresInSecondsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    userSummary = userSummaryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    error = displayCodeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe1 clears only bits 1 to 4, so every optional key must have appeared; a body of
        // just success leaves mask0 at -1 and takes the else branch.
        if (mask0 == 0xffffffe1.toInt()) {
            return DesktopMobileAuthorizeResponse(
                success = success ?: throw Util.missingProperty("success", "success", reader),
                displayCode = displayCode,
                expiresInSeconds = expiresInSeconds,
                userSummary = userSummary,
                error = error,
            )
        } else {
            // Looked up with the five property types, the int mask and the marker type, then
            // cached.
            val localConstructor: Constructor<DesktopMobileAuthorizeResponse> =
                this.cachedConstructor ?: DesktopMobileAuthorizeResponse::class.java.getDeclaredConstructor(Boolean::class.java, String::class.java, Int::class.javaObjectType, UserData::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.cachedConstructor = it
                }
            // Each still-set bit makes the constructor use that parameter's default of null; the
            // trailing null fills the marker slot.
            return localConstructor.newInstance(
                success ?: throw Util.missingProperty("success", "success", reader),
                displayCode,
                expiresInSeconds,
                userSummary,
                error,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all five keys in declaration order; null handling follows the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: DesktopMobileAuthorizeResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        successAdapter.toJson(writer, value.success)
        writer.name("display_code")
        displayCodeAdapter.toJson(writer, value.displayCode)
        writer.name("expires_in_seconds")
        expiresInSecondsAdapter.toJson(writer, value.expiresInSeconds)
        writer.name("user_summary")
        userSummaryAdapter.toJson(writer, value.userSummary)
        writer.name("error")
        displayCodeAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    /**
     * 52 is the exact length of the result: 21 prefix characters, 30 for the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("DesktopMobileAuthorizeResponse")
            append(')')
        }
}
