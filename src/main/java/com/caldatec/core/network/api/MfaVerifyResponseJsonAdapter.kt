/*
 * Converts MfaVerifyResponse to and from JSON for Moshi. fromJson matches each name against
 * options, decodes the value with the shared boolean or string adapter, and clears one bit of mask
 * for each optional property it sees. After the loop, mask decides between calling the primary
 * constructor and a Kotlin defaults constructor found by reflection and cached. toJson writes all
 * seven keys in a fixed order through the same two adapters.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import json.JsonExceptions

class MfaVerifyResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MfaVerifyResponse>() {
    /**
     * Branches 0 to 6 in fromJson follow these positions, and an optional name at position n
     * clears bit n of mask, so token at 2 clears 4.
     */
    private val options =
        JsonReader.Options.of(
            "success",
            "session_key",
            "token",
            "token_type",
            "used_backup_code",
            "error",
            "error_code",
        )
    /**
     * Shared by success and used_backup_code, even though its name argument is success.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(java.lang.Boolean.TYPE, emptySet(), "success")
    /**
     * Shared by all five nullable string properties.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "sessionKey")

    @Volatile
    private var cachedConstructor: Constructor<MfaVerifyResponse>? = null

    override fun fromJson(reader: JsonReader): MfaVerifyResponse {
        reader.f()
        var success: Boolean? = null
        var sessionKey: String? = null
        var token: String? = null
        var tokenType: String? = null
        var usedBackupCode: Boolean = false
        var error: String? = null
        var errorCode: String? = null
        // Starts with every bit set. Bit 0, for success, is never cleared because success has no
        // default.
        var mask: Int = -1
        while (reader.s()) {
            when (reader.a0(options)) {
                -1 -> {
                    // Any name outside options lands here and sets no property and no mask bit.
                    reader.b0()
                    reader.c0()
                }

                // An explicit JSON null throws here. A key that never appears is caught later by
                // missingProperty.
                0 -> success = booleanAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("success", "success", reader)
                1 -> {
                    sessionKey = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    token = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    tokenType = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    // An explicit null is rejected. An absent key leaves bit 4 set, so the
                    // constructor applies its default of false.
                    usedBackupCode = booleanAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("usedBackupCode", "used_backup_code", reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    error = stringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    errorCode = stringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
            }
        }
        reader.o()
        // All optional properties were present, so the primary constructor can be used directly.
        if (mask == -127) {
            val nonBoolean = success ?: throw JsonExceptions.missingProperty("success", "success", reader)
            return MfaVerifyResponse(
                success = nonBoolean,
                sessionKey = sessionKey,
                token = token,
                tokenType = tokenType,
                usedBackupCode = usedBackupCode,
                error = error,
                errorCode = errorCode
            )
        } else {
            // Example: JSON with only success and token leaves mask at -5. Kotlin's defaults
            // constructor takes the seven values plus the Int mask and a marker, and fills each
            // defaulted parameter whose bit is set from its default. It is looked up once and kept
            // in cachedConstructor.
            val constructor: Constructor<MfaVerifyResponse> = cachedConstructor ?: MfaVerifyResponse::class.java.getDeclaredConstructor(
                java.lang.Boolean.TYPE,
                String::class.java,
                String::class.java,
                String::class.java,
                java.lang.Boolean.TYPE,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.cachedConstructor = it }
            // The trailing null fills the marker parameter. success is checked for presence before
            // the call.
            return constructor.newInstance(
                success ?: throw JsonExceptions.missingProperty("success", "success", reader),
                sessionKey,
                token,
                tokenType,
                usedBackupCode,
                error,
                errorCode,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MfaVerifyResponse?) {
        // A null argument throws rather than producing JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.f()
        writer.r("success")
        booleanAdapter.toJson(writer, java.lang.Boolean.valueOf(value.success))
        writer.r("session_key")
        stringAdapter.toJson(writer, value.sessionKey)
        writer.r("token")
        stringAdapter.toJson(writer, value.token)
        writer.r("token_type")
        stringAdapter.toJson(writer, value.tokenType)
        writer.r("used_backup_code")
        booleanAdapter.toJson(writer, java.lang.Boolean.valueOf(value.usedBackupCode))
        writer.r("error")
        stringAdapter.toJson(writer, value.error)
        writer.r("error_code")
        stringAdapter.toJson(writer, value.errorCode)
        writer.l()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MfaVerifyResponse)"
}
