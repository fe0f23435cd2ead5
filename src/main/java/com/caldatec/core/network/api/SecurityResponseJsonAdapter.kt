/*
 * Converts SecurityResponse to and from JSON. success is required and has no mask bit, while error
 * and security clear bits 1 and 2 when present. The mask then selects either the direct
 * constructor or a cached reflective one that fills in defaults. toJson gives success and the
 * error key to BusinessLabelFormatter, then writes the values of error and security.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import jsonutil.JsonExceptions
import util.BusinessLabelFormatter

class SecurityResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SecurityResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("success", "error", "security")

    /**
     * A primitive boolean adapter, so success must be true or false and never JSON null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")

    private val securityAdapter: JsonAdapter<AccountSecurity?> =
        moshi.adapter(AccountSecurity::class.java, emptySet(), "security")

    /**
     * Holds the defaults constructor after its first lookup; the field is volatile so the stored
     * value is visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<SecurityResponse>? = null

    override fun fromJson(reader: JsonReader): SecurityResponse {
        // Boxed, so that an absent success stays null and missingProperty can report it after the
        // loop.
        var success: Boolean? = null
        var error: String? = null
        var security: AccountSecurity? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON.
        var mask = -1

        reader.f()
        while (reader.s()) {
            when (reader.a0(options)) {
                -1 -> {
                    reader.b0()
                    reader.c0()
                }
                0 -> {
                    // No mask bit is cleared here, because success has no default; only its local
                    // being null marks it as missing.
                    success = booleanAdapter.fromJson(reader)
                        ?: throw JsonExceptions.unexpectedNull("success", "success", reader)
                }
                1 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    security = securityAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }

        reader.o()

        // With both optional keys present, -1 loses bits 1 and 2 and becomes 0xFFFFFFF9. Bit 0
        // stays set because success never clears it.
        if (mask == 0xFFFFFFF9.toInt()) {
            return SecurityResponse(
                success = success ?: throw JsonExceptions.missingProperty("success", "success", reader),
                error = error,
                security = security,
            )
        }

        val ctor =
            constructorRef ?: SecurityResponse::class.java
                .getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType!!,
                    String::class.java,
                    AccountSecurity::class.java,
                    Int::class.javaPrimitiveType!!,
                    JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }

        // success is checked again here, so a missing success fails the same way on both paths.
        return ctor.newInstance(
            success ?: throw JsonExceptions.missingProperty("success", "success", reader),
            error,
            security,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SecurityResponse?) {
        val value =
            value_
                ?: throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.",
                )

        writer.f()
        writer.r("success")
        // The error key is passed to writeBooleanThenName instead of r, so whatever comes before
        // error's value is decided by that call.
        BusinessLabelFormatter.writeBooleanThenName(value.success, booleanAdapter, writer, "error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.r("security")
        securityAdapter.toJson(writer, value.security)
        writer.l()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SecurityResponse)"
}
