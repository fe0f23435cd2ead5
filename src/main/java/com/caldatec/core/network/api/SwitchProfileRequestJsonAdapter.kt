/*
 * Reads and writes SwitchProfileRequest JSON: fromJson collects mode and merchant_id into locals,
 * skipping other keys, then builds the request, and toJson always emits both keys. A mask records
 * whether merchant_id appeared, which decides between the direct constructor and a reflective one
 * that applies its default.
 */
package com.caldatec.core.network.api

import c8.JsonExceptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class SwitchProfileRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SwitchProfileRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mode", "merchant_id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "mode")
    /**
     * The boxed Int type lets an explicit JSON null for merchant_id be accepted and kept as null.
     */
    private val merchantIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "merchantId")
    @Volatile
    private var constructorRef: Constructor<SwitchProfileRequest>? = null

    override fun fromJson(reader: JsonReader): SwitchProfileRequest {
        var mode: String? = null
        var merchantId: Int? = null
        // Only bit 1 is used: it clears when merchant_id is read, whether its value is null or
        // not.
        var localMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // mode must be present and non-null; a null fails here, and absence fails after
                // endObject.
                0 -> mode = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("mode", "mode", reader)
                1 -> {
                    merchantId = merchantIdAdapter.fromJson(reader)
                    localMask = localMask and 2.inv().toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 1 cleared is 0xFFFFFFFD, meaning merchant_id was present, so both arguments
        // are known.
        return if (localMask == 0xFFFFFFFD.toInt()) {
            SwitchProfileRequest(mode ?: throw JsonExceptions.missingProperty("mode", "mode", reader), merchantId)
        } else {
            // If merchant_id was absent, mask -1 goes to the longer constructor, cached after the
            // first lookup, which leaves merchantId at its null default.
            val constructor = constructorRef
                ?: SwitchProfileRequest::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            constructor.newInstance(mode ?: throw JsonExceptions.missingProperty("mode", "mode", reader), merchantId, localMask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SwitchProfileRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mode"); stringAdapter.toJson(writer, value.mode)
        writer.name("merchant_id"); merchantIdAdapter.toJson(writer, value.merchantId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SwitchProfileRequest)"
}
