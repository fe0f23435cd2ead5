/*
 * Converts SaleItemResponse to and from a JSON object. fromJson reads the seven keys in any order
 * and records in a bit mask which ones appeared. When all seven are present it calls the
 * constructor directly. Otherwise it passes the mask to a cached constructor found by reflection,
 * so absent properties take the class defaults. toJson writes through the same three delegate
 * adapters, which come from the Moshi instance at construction.
 */
package com.caldatec.core.network.api

import c8.JsonExceptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class SaleItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SaleItemResponse>() {
    /**
     * Each name's position is the index selectName returns, so the when branches 0 to 6 and the
     * mask bits all depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "product", "product_name", "quantity", "unit_price", "total_price", "tax_rate")
    /**
     * stringAdapter reads id and product_name, which may be null. quantityAdapter reads quantity,
     * unit_price, total_price and tax_rate, and fromJson rejects a null for those four by hand.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "product")
    private val quantityAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "quantity")

    // Cached synthetic constructor that applies the class defaults for absent properties
    @Volatile
    private var constructorRef: Constructor<SaleItemResponse>? = null

    override fun fromJson(reader: JsonReader): SaleItemResponse {
        reader.beginObject()
        // Starts with every bit set, and reading key n clears bit n, so any low bit still set
        // marks a key missing from the JSON. A repeated key keeps its last value and leaves its
        // bit cleared.
        var mask = -1
        var id: String? = null
        var product: Int? = null
        var product_name: String? = null
        var quantity: String? = null
        var unit_price: String? = null
        var total_price: String? = null
        var tax_rate: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName(); reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    product = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    product_name = stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    // An explicit JSON null throws here. A missing key only leaves bit 3 set and
                    // lets the class default apply.
                    quantity = quantityAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("quantity", "quantity", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    unit_price = quantityAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("unitPrice", "unit_price", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    total_price = quantityAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("totalPrice", "total_price", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    tax_rate = quantityAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("taxRate", "tax_rate", reader)
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with bits 0 to 6 cleared, meaning all seven keys were read, so the non-null
        // casts below hold. For example, with only tax_rate missing the mask ends at -64 and
        // control falls through to the reflective path.
        if (mask == -128) {
            return SaleItemResponse(id, product, product_name,
                quantity as String,
                unit_price as String,
                total_price as String,
                tax_rate as String)
        }
        // Looks up the constructor that takes the seven properties, an int mask and the marker
        // type, then caches it for later calls. Concurrent first calls may each do the lookup, and
        // whichever result is stored last is kept.
        val localConstructor = this.constructorRef ?: SaleItemResponse::class.java.getDeclaredConstructor(
            String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The mask tells the constructor which parameters to replace with defaults. The trailing
        // null fills the marker parameter.
        return localConstructor.newInstance(id, product, product_name, quantity, unit_price, total_price, tax_rate, mask, null)
    }

    /**
     * A null value throws, so callers that may hold null must wrap this adapter with nullSafe().
     * Every key is written in fixed order.
     */
    override fun toJson(writer: JsonWriter, value: SaleItemResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); stringAdapter.toJson(writer, value.id)
        writer.name("product"); nullableIntAdapter.toJson(writer, value.product)
        writer.name("product_name"); stringAdapter.toJson(writer, value.productName)
        writer.name("quantity"); quantityAdapter.toJson(writer, value.quantity)
        writer.name("unit_price"); quantityAdapter.toJson(writer, value.unitPrice)
        writer.name("total_price"); quantityAdapter.toJson(writer, value.totalPrice)
        writer.name("tax_rate"); quantityAdapter.toJson(writer, value.taxRate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SaleItemResponse)"
}
