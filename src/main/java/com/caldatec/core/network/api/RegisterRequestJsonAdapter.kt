/*
 * Reads and writes RegisterRequest as JSON whose keys are the property names themselves.
 * firstName, lastName, password and agree are required: fromJson raises unexpectedNull for a JSON
 * null and missingProperty for an absent key. email and phone are optional, and each clears a mask
 * bit when read. With both present, the plain constructor builds the result; otherwise the cached
 * default-argument constructor receives the mask and applies their defaults.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import json.JsonExceptions
import java.lang.reflect.Constructor

class RegisterRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegisterRequest>() {
    /**
     * Branch n in fromJson handles the key at position n; only positions 2 and 3 carry mask bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "firstName",
            "lastName",
            "email",
            "phone",
            "password",
            "agree",
        )

    /**
     * Shared by the three required String properties; callers turn a null result into
     * unexpectedNull.
     */
    private val firstNameAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "firstName")

    /**
     * Shared by email and phone, which both accept a JSON null.
     */
    private val emailAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "email")

    private val agreeAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, kotlin.collections.emptySet(), "agree")

    @Volatile
    private var cachedConstructor: Constructor<RegisterRequest>? = null

    override fun fromJson(reader: JsonReader): RegisterRequest {
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var phone: String? = null
        var password: String? = null
        // Starts null, so an absent agree is caught by missingProperty before any constructor call
        // instead of defaulting.
        var agree: Boolean? = null
        reader.beginObject()
        // Each optional property that was read clears its bit in the mask.
        var mask = -1

        while (reader.hasNext()) {
            // -1 marks an unknown key, and both its name and its value are skipped.
            when (reader.a0(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Required properties clear no bit; their absence is detected after the loop by
                // the null checks.
                0 -> {
                    firstName =
                        firstNameAdapter.fromJson(reader)
                            ?: throw JsonExceptions.unexpectedNull("firstName", "firstName", reader)
                }
                1 -> {
                    lastName =
                        firstNameAdapter.fromJson(reader)
                            ?: throw JsonExceptions.unexpectedNull("lastName", "lastName", reader)
                }
                2 -> {
                    email = emailAdapter.fromJson(reader)
                    // -5 is ~4, which clears bit 2 for email, the third parameter; phone clears
                    // bit 3 with -9.
                    mask = mask and -5
                }
                3 -> {
                    phone = emailAdapter.fromJson(reader)
                    mask = mask and -9
                }
                4 -> {
                    password =
                        firstNameAdapter.fromJson(reader)
                            ?: throw JsonExceptions.unexpectedNull("password", "password", reader)
                }
                5 -> {
                    agree =
                        agreeAdapter.fromJson(reader)
                            ?: throw JsonExceptions.unexpectedNull("agree", "agree", reader)
                }
            }
        }

        reader.endObject()

        // -13 is ~12, so both email and phone were read; the required fields are checked in
        // parameter order, and the first missing one is reported.
        if (mask == -13) {
            return RegisterRequest(
                firstName = firstName ?: throw JsonExceptions.missingProperty("firstName", "firstName", reader),
                lastName = lastName ?: throw JsonExceptions.missingProperty("lastName", "lastName", reader),
                email = email,
                phone = phone,
                password = password ?: throw JsonExceptions.missingProperty("password", "password", reader),
                agree = agree ?: throw JsonExceptions.missingProperty("agree", "agree", reader),
            )
        }

        // Some optional properties were absent: let the synthetic constructor apply their defaults.
        val constructor =
            cachedConstructor
                ?: RegisterRequest::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Integer.TYPE,
                        JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { cachedConstructor = it }

        // Example: email present and phone absent gives mask -5, which leaves bit 3 set so phone
        // takes its null default; with neither key, the mask stays -1. The required checks run
        // while the arguments are built, so newInstance never sees a missing field; the trailing
        // null fills the marker slot.
        return constructor.newInstance(
            firstName ?: throw JsonExceptions.missingProperty("firstName", "firstName", reader),
            lastName ?: throw JsonExceptions.missingProperty("lastName", "lastName", reader),
            email,
            phone,
            password ?: throw JsonExceptions.missingProperty("password", "password", reader),
            agree ?: throw JsonExceptions.missingProperty("agree", "agree", reader),
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RegisterRequest?,
    ) {
        // Null input is rejected; nullSafe() is needed to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, each through the adapter that reads it.
        writer.beginObject()
        writer.name("firstName")
        firstNameAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        firstNameAdapter.toJson(writer, value.lastName)
        writer.name("email")
        emailAdapter.toJson(writer, value.email)
        writer.name("phone")
        emailAdapter.toJson(writer, value.phone)
        writer.name("password")
        firstNameAdapter.toJson(writer, value.password)
        writer.name("agree")
        agreeAdapter.toJson(writer, value.agree)
        writer.endObject()
    }

    /**
     * 37 is the exact result length: a 21-character prefix, the 15-character name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("RegisterRequest")
        append(')')
    }
}
