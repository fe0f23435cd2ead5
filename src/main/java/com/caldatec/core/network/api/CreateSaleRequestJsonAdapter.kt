/*
 * Reads and writes CreateSaleRequest as a JSON object with snake_case keys. items goes through a
 * list adapter built from the item type, and the remaining fields go through shared string and int
 * adapters. fromJson keeps the last value per key and throws on a null for a non-null field or on
 * a missing items or payment_type. It also records in an int mask which of the seven defaulted
 * parameters appeared. That mask decides between the plain constructor and Kotlin's synthetic
 * defaults constructor, looked up once by reflection and cached, while toJson hands all nine
 * fields to the writer, defaults included.
 */
package com.caldatec.core.network.api

import jsonutil.JsonExceptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class CreateSaleRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateSaleRequest>() {
    /**
     * selectName returns the position in this list, so 0 is items and 8 is idempotency_key; the
     * when branches and the mask bits follow the same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "items",
            "payment_type",
            "payment_method_id",
            "customer_id",
            "discount_amount",
            "payment_amount",
            "payment_reference",
            "notes",
            "idempotency_key",
        )
    /**
     * Each element is parsed by the adapter moshi resolves for CreateSaleItemRequest; an empty
     * array is accepted and yields an empty list.
     */
    private val listOfItemsAdapter: JsonAdapter<List<CreateSaleItemRequest>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CreateSaleItemRequest::class.java,
            ),
            emptySet(),
            "items",
        )
    /**
     * Used for payment_type and discount_amount, neither of which may be JSON null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "paymentType")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "paymentMethodId")
    /**
     * Shared by payment_amount, payment_reference, notes and idempotency_key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "paymentAmount")

    @Volatile
    private var cachedConstructor: Constructor<CreateSaleRequest>? = null

    override fun fromJson(reader: JsonReader): CreateSaleRequest {
        var items: List<CreateSaleItemRequest>? = null
        var paymentType: String? = null
        var paymentMethodId: Int? = null
        var customerId: Int? = null
        var discountAmount: String? = null
        var paymentAmount: String? = null
        var paymentReference: String? = null
        var notes: String? = null
        var idempotencyKey: String? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask = 0xffffffff.toInt()

        reader.beginObject()
        while (reader.hasNext()) {
            when (
                reader.selectName(options)
            ) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    items =
                        listOfItemsAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull(
                            "items",
                            "items",
                            reader,
                        )
                }

                1 -> {
                    paymentType =
                        stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull(
                            "paymentType",
                            "payment_type",
                            reader,
                        )
                }

                2 -> {
                    paymentMethodId = nullableIntAdapter.fromJson(reader)
                    // A field's bit is its parameter position: paymentMethodId is parameter 2, so
                    // its bit is 4 = 1 shl 2. An explicit null still clears it.
                    mask = mask and 4.inv()
                }

                3 -> {
                    customerId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    // A null discount_amount throws rather than falling back to "0.00"; only an
                    // absent key leaves bit 4 set and gets the default.
                    discountAmount =
                        stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull(
                            "discountAmount",
                            "discount_amount",
                            reader,
                        )
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    paymentAmount = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    paymentReference = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    notes = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    idempotencyKey = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
            }
        }
        reader.endObject()

        // Having all seven optional keys present clears bits 2 through 8, giving ~0x1fc =
        // 0xfffffe03, so the direct constructor runs. discountAmount!! holds because bit 4 is
        // cleared only after a non-null assignment. Any absent optional key leaves its bit set and
        // takes the reflective path.
        return if (mask == 0xfffffe03.toInt()) {
            CreateSaleRequest(
                items = items ?: throw JsonExceptions.missingProperty("items", "items", reader),
                paymentType =
                    paymentType ?: throw JsonExceptions.missingProperty(
                        "paymentType",
                        "payment_type",
                        reader,
                    ),
                paymentMethodId = paymentMethodId,
                customerId = customerId,
                discountAmount = discountAmount!!,
                paymentAmount = paymentAmount,
                paymentReference = paymentReference,
                notes = notes,
                idempotencyKey = idempotencyKey,
            )
        } else {
            // Example: a body with only items and payment_type keeps mask at -1, so all seven
            // optional bits stay set and the constructor fills every default. Its signature is the
            // nine field types, then the mask int and DefaultConstructorMarker.
            val local = cachedConstructor
            val ctor =
                local ?: CreateSaleRequest::class.java.getDeclaredConstructor(
                    List::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                ).also {
                    // Concurrent first calls may each look up the constructor, and either stored
                    // result works.
                    cachedConstructor = it
                }
            // Parameters whose bit is still set are passed as null and replaced by their defaults
            // inside the constructor; the trailing null fills the marker slot.
            ctor.newInstance(
                items ?: throw JsonExceptions.missingProperty("items", "items", reader),
                paymentType ?: throw JsonExceptions.missingProperty("paymentType", "payment_type", reader),
                paymentMethodId,
                customerId,
                discountAmount,
                paymentAmount,
                paymentReference,
                notes,
                idempotencyKey,
                mask,
                null,
            )
        }
    }

    /**
     * Writes every field, so a defaulted value such as "0.00" is sent even when the JSON that
     * produced the object lacked it.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: CreateSaleRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("items")
        listOfItemsAdapter.toJson(writer, value_.items)
        writer.name("payment_type")
        stringAdapter.toJson(writer, value_.paymentType)
        writer.name("payment_method_id")
        nullableIntAdapter.toJson(writer, value_.paymentMethodId)
        writer.name("customer_id")
        nullableIntAdapter.toJson(writer, value_.customerId)
        writer.name("discount_amount")
        stringAdapter.toJson(writer, value_.discountAmount)
        writer.name("payment_amount")
        // How a null here is handled follows the writer's serializeNulls setting: it is either
        // emitted as null or dropped along with its name.
        nullableStringAdapter.toJson(writer, value_.paymentAmount)
        writer.name("payment_reference")
        nullableStringAdapter.toJson(writer, value_.paymentReference)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value_.notes)
        writer.name("idempotency_key")
        nullableStringAdapter.toJson(writer, value_.idempotencyKey)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateSaleRequest)"
}
