/*
 * Converts a submitter object between JSON and SubmittedByDto: fromJson gathers each known key
 * into a local, then builds the DTO, and toJson writes the three properties back under their
 * snake_case keys. A bitmask of the optional names it has seen picks either the plain constructor
 * or a cached reflective one.
 */
package com.caldatec.core.network.api

import c8.JsonExceptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class SubmittedByDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubmittedByDto>() {
    /**
     * Index order sets the selectName results matched below: 0 is id, 1 is first_name and 2 is
     * last_name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "first_name", "last_name")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "firstName")
    @Volatile
    private var constructorRef: Constructor<SubmittedByDto>? = null

    override fun fromJson(reader: JsonReader): SubmittedByDto {
        var id: Int? = null
        var firstName: String? = null
        var lastName: String? = null
        // All bits start set; reading first_name clears bit 1 and last_name clears bit 2, even
        // when their value is null.
        var localMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id fails here, while an absent id fails only after endObject.
                0 -> id = intAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("id", "id", reader)
                1 -> {
                    firstName = stringAdapter.fromJson(reader)
                    localMask = localMask and 2.inv().toInt()
                }
                2 -> {
                    lastName = stringAdapter.fromJson(reader)
                    localMask = localMask and 4.inv().toInt()
                }
                -1 -> {
                    // Unknown keys are consumed together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both names seen, -1 minus bits 1 and 2 is 0xFFFFFFF9.
        return if (localMask == 0xFFFFFFF9.toInt()) {
            SubmittedByDto(id ?: throw JsonExceptions.missingProperty("id", "id", reader), firstName, lastName)
        } else {
            // Otherwise the mask and a marker go to a longer constructor, which is looked up once
            // and cached in the volatile field.
            val constructor = constructorRef
                ?: SubmittedByDto::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            constructor.newInstance(id ?: throw JsonExceptions.missingProperty("id", "id", reader), firstName, lastName, localMask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SubmittedByDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); intAdapter.toJson(writer, value.id)
        writer.name("first_name"); stringAdapter.toJson(writer, value.firstName)
        writer.name("last_name"); stringAdapter.toJson(writer, value.lastName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SubmittedByDto)"
}
