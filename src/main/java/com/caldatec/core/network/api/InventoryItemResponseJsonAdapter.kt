/*
 * Reads and writes InventoryItemResponse as a JSON object with eight snake_case keys. fromJson
 * walks the object once. It matches each key against options, decodes the value with one of three
 * shared delegate adapters, and clears that key's bit in a mask. After the object closes, the mask
 * picks the route. If every key appeared, the class constructor is called directly. Otherwise the
 * Kotlin defaults constructor is looked up once, cached and invoked reflectively with the mask.
 * toJson writes all eight keys back in the same order.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import jsonsupport.JsonExceptions

class InventoryItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InventoryItemResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "product_id",
            "inventory_item_id",
            "product_sku",
            "product_name",
            "variant_name",
            "current_quantity",
            "image_url",
            "store_name"
        )

    /**
     * Uses the boxed Integer type, so a JSON null decodes to null. productId and inventoryItemId
     * are the only properties read through it, and neither gets a null check.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "productId")

    /**
     * One instance serves all six String properties. Each read is followed by its own null check,
     * so the error names the property and JSON key that held null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "productSku")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "currentQuantity")

    @Volatile
    private var cachedConstructor: Constructor<InventoryItemResponse>? = null

    override fun fromJson(reader: JsonReader): InventoryItemResponse {
        var productId: Int? = null
        var inventoryItemId: Int? = null
        var productSku: String? = null
        var productName: String? = null
        var variantName: String? = null
        // Starts at 0 rather than null because the reflective call passes it to a primitive int
        // parameter, and a null there would make newInstance throw. When current_quantity is
        // absent, its mask bit stays set and the constructor ignores this 0.
        var currentQuantity: Int? = 0
        var imageUrl: String? = null
        var storeName: String? = null
        // Starts with all 32 bits set, and key index i clears bit i. Only the low eight bits carry
        // information, and a set bit means that key never appeared.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are consumed together with their values, including
                    // nested objects or arrays, so the reader stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    productId = nullableIntAdapter.fromJson(reader)
                    // 0xfffffffe clears bit 0, and the later masks clear bits 1 through 7 in step
                    // with the option index. A repeated key clears the same bit again, and its
                    // later value overwrites the earlier one.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    inventoryItemId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    productSku = stringAdapter.fromJson(reader)
                    if (productSku == null) {
                        throw JsonExceptions.unexpectedNull("productSku", "product_sku", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    productName = stringAdapter.fromJson(reader)
                    if (productName == null) {
                        throw JsonExceptions.unexpectedNull("productName", "product_name", reader)
                    }
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    variantName = stringAdapter.fromJson(reader)
                    if (variantName == null) {
                        throw JsonExceptions.unexpectedNull("variantName", "variant_name", reader)
                    }
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    currentQuantity = intAdapter.fromJson(reader)
                    if (currentQuantity == null) {
                        throw JsonExceptions.unexpectedNull("currentQuantity", "current_quantity", reader)
                    }
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    if (imageUrl == null) {
                        throw JsonExceptions.unexpectedNull("imageUrl", "image_url", reader)
                    }
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    storeName = stringAdapter.fromJson(reader)
                    if (storeName == null) {
                        throw JsonExceptions.unexpectedNull("storeName", "store_name", reader)
                    }
                    mask = mask and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // Equal only when bits 0 to 7 are all cleared, meaning every key was present. The casts
        // below cannot fail because each String read already passed its null check.
        if (mask == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return InventoryItemResponse(
                productId,
                inventoryItemId,
                productSku as String,
                productName as String,
                variantName as String,
                currentQuantity!!,
                imageUrl as String,
                storeName as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, it applies defaults for parameters missing from the JSON
            val localConstructor: Constructor<InventoryItemResponse> =
                this.cachedConstructor ?: InventoryItemResponse::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.cachedConstructor = it }
            // Example: JSON without image_url and store_name leaves the mask at 0xffffffc0, with
            // bits 6 and 7 set. Those two parameters take their defaults while the rest use the
            // decoded values, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                productId,
                inventoryItemId,
                productSku,
                productName,
                variantName,
                currentQuantity,
                imageUrl,
                storeName,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: InventoryItemResponse?) {
        // A null value is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in declaration order, whether or not it was present when the object
        // was read.
        writer.beginObject()
        writer.name("product_id")
        nullableIntAdapter.toJson(writer, value.productId)
        writer.name("inventory_item_id")
        nullableIntAdapter.toJson(writer, value.inventoryItemId)
        writer.name("product_sku")
        stringAdapter.toJson(writer, value.productSku)
        writer.name("product_name")
        stringAdapter.toJson(writer, value.productName)
        writer.name("variant_name")
        stringAdapter.toJson(writer, value.variantName)
        writer.name("current_quantity")
        intAdapter.toJson(writer, value.currentQuantity)
        writer.name("image_url")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("store_name")
        stringAdapter.toJson(writer, value.storeName)
        writer.endObject()
    }

    /**
     * Capacity 43 is the length of the built text: a 21-character prefix, a 21-character class
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("InventoryItemResponse").append(')')
    }
}
