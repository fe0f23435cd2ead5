/*
 * Reads and writes ReceiptPrintResponse as JSON, mapping receipt_id, receipt_number and
 * sale_number to camel-case properties. Every property has a default, so each of the six keys owns
 * a mask bit that fromJson clears when it reads that key. Only an object with all six keys goes
 * through the plain constructor. Any missing key routes through the cached default-argument
 * constructor, which fills the absent properties from their declared defaults.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import json.JsonExceptions
import java.lang.reflect.Constructor

class ReceiptPrintResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReceiptPrintResponse>() {
    /**
     * Branch n in fromJson handles the key at position n and clears mask bit n.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "success",
            "receipt_id",
            "receipt_number",
            "sale_number",
            "message",
            "error",
        )

    private val successAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, kotlin.collections.emptySet(), "success")

    /**
     * Boxed Int, so a JSON null yields a null receiptId.
     */
    private val receiptIdAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "receiptId")

    /**
     * Shared by the four nullable String properties.
     */
    private val receiptNumberAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "receiptNumber")

    @Volatile
    private var cachedConstructor: Constructor<ReceiptPrintResponse>? = null

    override fun fromJson(reader: JsonReader): ReceiptPrintResponse {
        // Starts as false so the primitive boolean slot of the reflective call has a value when
        // success is absent; bit 0 then stays set and the default, also false, applies.
        var success: Boolean? = false
        // Each property that was read clears its bit in the mask.
        var mask = -1
        var receiptId: Int? = null
        var receiptNumber: String? = null
        var saleNumber: String? = null
        var message: String? = null
        var error: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.a0(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    success =
                        successAdapter.fromJson(reader)
                            ?: throw JsonExceptions.unexpectedNull("success", "success", reader)
                    mask = mask and -2
                }
                1 -> {
                    // An explicit JSON null is stored and still clears the bit, so it counts as
                    // supplied.
                    receiptId = receiptIdAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    receiptNumber = receiptNumberAdapter.fromJson(reader)
                    mask = mask and -5
                }
                3 -> {
                    saleNumber = receiptNumberAdapter.fromJson(reader)
                    mask = mask and -9
                }
                4 -> {
                    message = receiptNumberAdapter.fromJson(reader)
                    mask = mask and -17
                }
                5 -> {
                    error = receiptNumberAdapter.fromJson(reader)
                    mask = mask and -33
                }
            }
        }

        reader.endObject()

        // -64 is ~63, meaning bits 0 to 5 are all cleared and all six keys were read; success!!
        // cannot throw, since success is never assigned null.
        if (mask == -64) {
            return ReceiptPrintResponse(
                success = success!!,
                receiptId = receiptId,
                receiptNumber = receiptNumber,
                saleNumber = saleNumber,
                message = message,
                error = error,
            )
        }

        // Some properties were absent: let the synthetic constructor apply their defaults.
        val constructor =
            cachedConstructor
                ?: ReceiptPrintResponse::class.java
                    .getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Integer.TYPE,
                        JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { cachedConstructor = it }

        // Example: reading only success and receipt_id gives mask -4, which leaves bits 2 to 5
        // set, so receiptNumber, saleNumber, message and error take their null defaults; the
        // trailing null fills the marker slot.
        return constructor.newInstance(
            success,
            receiptId,
            receiptNumber,
            saleNumber,
            message,
            error,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ReceiptPrintResponse?,
    ) {
        // Null input is rejected; nullSafe() is needed to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in options order, each through the adapter that reads it.
        writer.beginObject()
        writer.name("success")
        successAdapter.toJson(writer, value.success)
        writer.name("receipt_id")
        receiptIdAdapter.toJson(writer, value.receiptId)
        writer.name("receipt_number")
        receiptNumberAdapter.toJson(writer, value.receiptNumber)
        writer.name("sale_number")
        receiptNumberAdapter.toJson(writer, value.saleNumber)
        writer.name("message")
        receiptNumberAdapter.toJson(writer, value.message)
        writer.name("error")
        receiptNumberAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    /**
     * 42 is the exact result length: a 21-character prefix, the 20-character name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("ReceiptPrintResponse")
        append(')')
    }
}
