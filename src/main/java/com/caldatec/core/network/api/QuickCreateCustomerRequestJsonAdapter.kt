/*
 * Reads and writes QuickCreateCustomerRequest as a JSON object that uses the snake_case keys
 * acquisition_channel and is_active. fromJson stores each known key in a local, skips unknown
 * keys, and clears one bit of an int mask for each optional property it reads. If all five
 * optional properties arrived, it calls the plain constructor. Otherwise it calls the cached
 * default-argument constructor with the mask, so the absent properties take their defaults.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import json.JsonExceptions
import java.lang.reflect.Constructor

class QuickCreateCustomerRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuickCreateCustomerRequest>() {
    /**
     * Branch n in fromJson handles the key at position n, so reordering this list shifts every
     * branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "phone",
            "email",
            "acquisition_channel",
            "tier",
            "is_active",
        )

    /**
     * Shared by all the non-null String properties; callers turn a null result into
     * unexpectedNull.
     */
    private val nameAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "name")

    private val phoneAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "phone")

    private val isActiveAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, kotlin.collections.emptySet(), "isActive")

    @Volatile
    private var cachedConstructor: Constructor<QuickCreateCustomerRequest>? = null

    override fun fromJson(reader: JsonReader): QuickCreateCustomerRequest {
        var name: String? = null
        var phone: String? = null
        var email: String? = null
        var acquisitionChannel: String? = null
        var tier: String? = null
        // Starts as false so the primitive boolean slot of the reflective call gets a value when
        // is_active is absent; the set mask bit then tells the constructor to use the default
        // instead.
        var isActive: Boolean? = false
        reader.beginObject()
        // Each optional property that was read clears its bit in the mask.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.a0(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // name clears no bit because it is required; if it is absent, that shows up after
                // the loop as missingProperty.
                0 -> {
                    name =
                        nameAdapter.fromJson(reader)
                            ?: throw JsonExceptions.unexpectedNull("name", "name", reader)
                }
                1 -> {
                    phone = phoneAdapter.fromJson(reader)
                    // -3 is ~2, which clears bit 1; the later branches clear bits 2 to 5 with -5,
                    // -9, -17 and -33, so bit n stands for constructor parameter n.
                    mask = mask and -3
                }
                2 -> {
                    email = phoneAdapter.fromJson(reader)
                    mask = mask and -5
                }
                3 -> {
                    acquisitionChannel =
                        nameAdapter.fromJson(reader)
                            ?: throw JsonExceptions.unexpectedNull("acquisitionChannel", "acquisition_channel", reader)
                    mask = mask and -9
                }
                4 -> {
                    tier =
                        nameAdapter.fromJson(reader)
                            ?: throw JsonExceptions.unexpectedNull("tier", "tier", reader)
                    mask = mask and -17
                }
                5 -> {
                    isActive =
                        isActiveAdapter.fromJson(reader)
                            ?: throw JsonExceptions.unexpectedNull("isActive", "is_active", reader)
                    mask = mask and -33
                }
            }
        }

        reader.endObject()

        // -63 is ~62, meaning bits 1 to 5 are cleared and every optional key was read; the !!
        // calls cannot throw here, since each of those branches stores a non-null value or throws.
        if (mask == -63) {
            return QuickCreateCustomerRequest(
                name = name ?: throw JsonExceptions.missingProperty("name", "name", reader),
                phone = phone,
                email = email,
                acquisitionChannel = acquisitionChannel!!,
                tier = tier!!,
                isActive = isActive!!,
            )
        }

        // Some optional properties were absent: let the synthetic constructor apply their defaults.
        val constructor =
            cachedConstructor
                ?: QuickCreateCustomerRequest::class.java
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

        // Example: reading only name and phone gives mask -3, which leaves bits 2 to 5 set, so
        // email, acquisitionChannel, tier and isActive take their defaults; the trailing null
        // fills the marker slot.
        return constructor.newInstance(
            name ?: throw JsonExceptions.missingProperty("name", "name", reader),
            phone,
            email,
            acquisitionChannel,
            tier,
            isActive,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: QuickCreateCustomerRequest?,
    ) {
        // Null input is rejected; the message points to nullSafe() for writing null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("phone")
        phoneAdapter.toJson(writer, value.phone)
        writer.name("email")
        phoneAdapter.toJson(writer, value.email)
        writer.name("acquisition_channel")
        nameAdapter.toJson(writer, value.acquisitionChannel)
        writer.name("tier")
        nameAdapter.toJson(writer, value.tier)
        writer.name("is_active")
        isActiveAdapter.toJson(writer, value.isActive)
        writer.endObject()
    }

    /**
     * 48 is the exact result length: a 21-character prefix, the 26-character name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(")
        append("QuickCreateCustomerRequest")
        append(')')
    }
}
