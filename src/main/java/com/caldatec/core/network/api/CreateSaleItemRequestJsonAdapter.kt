/*
 * Converts CreateSaleItemRequest to and from a JSON object with snake_case keys, using one Moshi
 * adapter per field type. fromJson reads the object once and keeps the last value seen for each
 * key. It also clears a bit in an int mask when bargain or variant_id appears. After the object
 * closes, that mask decides between calling the constructor directly and calling Kotlin's
 * synthetic defaults constructor through reflection, whose lookup is cached. toJson writes the
 * five fields back under the same keys.
 */
package com.caldatec.core.network.api

import jsonutil.JsonExceptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import formatting.BusinessLabelFormatter
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class CreateSaleItemRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateSaleItemRequest>() {
    /**
     * selectName returns the position in this list, so 0 is product_id and 4 is variant_id; the
     * when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("product_id", "quantity", "unit_price", "bargain", "variant_id")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "productId")
    /**
     * Shared by quantity, unit_price and bargain; a JSON null for any of them makes fromJson throw
     * instead of defaulting.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "quantity")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "variantId")

    /**
     * Set on the first object that lacks bargain or variant_id. If two threads race, each looks up
     * the same constructor and either result works.
     */
    @Volatile
    private var cachedConstructor: Constructor<CreateSaleItemRequest>? = null

    override fun fromJson(reader: JsonReader): CreateSaleItemRequest {
        var productId: Int? = null
        var quantity: String? = null
        var unitPrice: String? = null
        var bargain: String? = null
        var variantId: Int? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask = -1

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
                    productId =
                        intAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull(
                            "productId",
                            "product_id",
                            reader,
                        )
                }

                1 -> {
                    quantity =
                        stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull(
                            "quantity",
                            "quantity",
                            reader,
                        )
                }

                2 -> {
                    unitPrice =
                        stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull(
                            "unitPrice",
                            "unit_price",
                            reader,
                        )
                }

                3 -> {
                    bargain =
                        stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull(
                            "bargain",
                            "bargain",
                            reader,
                        )
                    mask = mask and 8.inv()
                }

                4 -> {
                    variantId = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null, so an explicit null replaces the
                    // default rather than counting as absent.
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()

        // Both defaulted keys appeared only when mask is -1 with bits 3 and 4 cleared: -1 & ~0x18
        // = 0xffffffe7. bargain!! cannot fail on this path, because bit 3 is cleared only after a
        // non-null assignment.
        return if (mask == 0xffffffe7.toInt()) {
            CreateSaleItemRequest(
                productId = productId ?: throw JsonExceptions.missingProperty("productId", "product_id", reader),
                quantity = quantity ?: throw JsonExceptions.missingProperty("quantity", "quantity", reader),
                unitPrice = unitPrice ?: throw JsonExceptions.missingProperty("unitPrice", "unit_price", reader),
                bargain = bargain!!,
                variantId = variantId,
            )
        } else {
            // Example: {"product_id":5,"quantity":"2","unit_price":"9.99"} leaves mask at -1, so
            // bits 3 and 4 stay set and the constructor supplies defaults for bargain and
            // variantId. Its signature is the five field types, then the mask int and
            // DefaultConstructorMarker.
            val local = cachedConstructor
            val ctor =
                local ?: CreateSaleItemRequest::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                ).also {
                    cachedConstructor = it
                }
            // Parameters whose bit is still set are passed as null and ignored by the constructor;
            // the trailing null fills the marker slot.
            ctor.newInstance(
                productId ?: throw JsonExceptions.missingProperty("productId", "product_id", reader),
                quantity ?: throw JsonExceptions.missingProperty("quantity", "quantity", reader),
                unitPrice ?: throw JsonExceptions.missingProperty("unitPrice", "unit_price", reader),
                bargain,
                variantId,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CreateSaleItemRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("product_id")
        // Writes the product id and then the "quantity" name
        BusinessLabelFormatter.writeField(value_.productId, intAdapter, writer, "quantity")
        // No name call precedes this value, so it relies on the call before it leaving the writer
        // after the quantity name; moving that call breaks the name/value pairing.
        stringAdapter.toJson(writer, value_.quantity)
        writer.name("unit_price")
        stringAdapter.toJson(writer, value_.unitPrice)
        writer.name("bargain")
        stringAdapter.toJson(writer, value_.bargain)
        writer.name("variant_id")
        nullableIntAdapter.toJson(writer, value_.variantId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateSaleItemRequest)"
}
