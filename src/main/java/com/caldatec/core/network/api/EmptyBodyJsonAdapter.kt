/*
 * Converts EmptyBody to and from a JSON object whose only key is placeholder. fromJson clears bit
 * 0 of mask when placeholder is read. With the key present it calls the primary constructor;
 * otherwise it calls the defaults constructor, found by reflection once and cached in
 * constructorRef, so the class's declared default applies. An explicit JSON null placeholder is
 * rejected rather than defaulted.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import jsonutil.JsonExceptions

class EmptyBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmptyBody>() {
    @Volatile
    private var constructorRef: Constructor<EmptyBody>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("placeholder")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "placeholder")

    override fun fromJson(reader: JsonReader): EmptyBody? {
        reader.f()
        var placeholder: String? = null
        // Bit 0 is cleared once the defaulted field has been read.
        var mask = -1
        while (reader.s()) {
            when (reader.a0(options)) {
                -1 -> {
                    reader.b0()
                    reader.c0()
                }
                0 -> {
                    placeholder = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("placeholder", "placeholder", reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.o()
        // -1 with bit 0 cleared is -2, so this holds exactly when placeholder was read, which also
        // means placeholder is non-null for the cast.
        if (mask == -2) {
            return EmptyBody(
                placeholder = placeholder as String,
            )
        }
        // Otherwise the synthetic defaults constructor fills in the missing value.
        val localConstructor: Constructor<EmptyBody> =
            this.constructorRef ?: EmptyBody::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // For an object without placeholder, mask is still -1 and placeholder is null, and the set
        // bit 0 makes the constructor use the default instead.
        return localConstructor.newInstance(
            placeholder,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EmptyBody?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        writer.r("placeholder")
        stringAdapter.toJson(writer, value_.placeholder)
        writer.l()
    }

    /**
     * 31 = 21 + 9 + 1 characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("EmptyBody").append(')')
    }
}
