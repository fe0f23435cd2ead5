/*
 * Converts between JSON objects and ProductResponse in both directions using Moshi's streaming
 * reader and writer. fromJson matches each key to its index in a fixed options table and reads the
 * value with one of five shared type adapters. It also records, in an integer bitmask, which
 * parameters with defaults were present. When all of them arrived, it calls the normal
 * constructor; otherwise it looks up, caches and invokes the synthetic default-arguments
 * constructor, passing the mask so omitted parameters take their declared defaults. toJson writes
 * all eighteen keys in the same order as the options table.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import jsonutil.JsonExceptions

internal class ProductResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductResponse>() {

    @Volatile
    private var constructorRef: Constructor<ProductResponse>? = null

    /**
     * The position of each name here is the index selectName returns, and both the when branches
     * and the mask bit numbers depend on it, so inserting or reordering a name means renumbering
     * both; for example selling_price is index 8 and clears bit 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "sku",
        "barcode",
        "category",
        "category_name",
        "description",
        "product_type",
        "selling_price",
        "minimum_selling_price",
        "tax_rate",
        "is_active",
        "track_inventory",
        "allow_backorder",
        "image_url",
        "thumbnail_url",
        "is_featured",
        "created_at",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "sku"
    )

    /**
     * Uses the boxed Integer type, unlike intAdapter, so a JSON null for category comes back as
     * null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "category"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(), "isActive"
    )

    override fun fromJson(reader: JsonReader): ProductResponse {
        // id and name have no mask bit: they stay null until read and are checked for absence only
        // after the whole object has been consumed.
        var id: Int? = null
        var name: String? = null
        var sku: String? = null
        var barcode: String? = null
        var category: Int? = null
        var categoryName: String? = null
        var description: String? = null
        var productType: String? = null
        var sellingPrice: String? = null
        var minimumSellingPrice: String? = null
        var taxRate: String? = null
        // These false values are placeholders: an absent boolean key leaves its mask bit set, so
        // the synthetic constructor substitutes the class's declared default and this false never
        // reaches the object.
        var isActive = false
        var trackInventory = false
        var allowBackorder = false
        var imageUrl: String? = null
        var thumbnailUrl: String? = null
        var isFeatured = false
        var createdAt: String? = null
        // Each cleared bit marks a parameter with a default value that was present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for an unknown name, which falls to the else branch; if a key
            // appears twice the later value overwrites the earlier one and clearing its bit again
            // has no further effect.
            when (reader.selectName(options)) {
                // A present but null id throws unexpectedNull here, which is distinct from the
                // missingProperty error thrown later when the key never appears.
                0 -> id = intAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull(
                    "id", "id", reader
                )
                1 -> name = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull(
                    "name", "name", reader
                )
                // Clearing bit 2 marks sku as supplied even when its value is JSON null, so an
                // explicit null replaces the default instead of falling back to it.
                2 -> {
                    sku = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    barcode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    category = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    categoryName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    productType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                // selling_price is non-null yet has a default, so it both rejects JSON null and
                // clears its mask bit.
                8 -> {
                    sellingPrice = stringAdapter.fromJson(reader)
                        ?: throw JsonExceptions.unexpectedNull(
                            "sellingPrice", "selling_price", reader
                        )
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    minimumSellingPrice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    taxRate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    isActive = booleanAdapter.fromJson(reader)
                        ?: throw JsonExceptions.unexpectedNull(
                            "isActive", "is_active", reader
                        )
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    trackInventory = booleanAdapter.fromJson(reader)
                        ?: throw JsonExceptions.unexpectedNull(
                            "trackInventory", "track_inventory", reader
                        )
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    allowBackorder = booleanAdapter.fromJson(reader)
                        ?: throw JsonExceptions.unexpectedNull(
                            "allowBackorder", "allow_backorder", reader
                        )
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    thumbnailUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    isFeatured = booleanAdapter.fromJson(reader)
                        ?: throw JsonExceptions.unexpectedNull(
                            "isFeatured", "is_featured", reader
                        )
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                else -> {
                    // Unknown keys are consumed together with their value, nested objects
                    // included, so the loop stays positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // After this, bits 2 to 17 are cleared for each defaulted key seen, while bits 0, 1 and 18
        // to 31 stay set; 0xfffc0003 is the value with all of 2 to 17 cleared, so a payload
        // without barcode leaves bit 3 set, giving 0xfffc000b, and falls through to the reflective
        // path.
        reader.endObject()

        // All parameters with defaults were present: call the primary constructor directly.
        if (mask0 == 0xfffc0003.toInt()) {
            // Even when every defaulted key is present, id and name may still be absent, so they
            // are checked before the direct call.
            if (id == null) throw JsonExceptions.missingProperty("id", "id", reader)
            if (name == null) throw JsonExceptions.missingProperty("name", "name", reader)

            // The cast on sellingPrice holds because this branch requires bit 8 to be cleared,
            // which happens only after a non-null selling_price was read.
            return ProductResponse(
                id,
                name,
                sku,
                barcode,
                category,
                categoryName,
                description,
                productType,
                sellingPrice as String,
                minimumSellingPrice,
                taxRate,
                isActive,
                trackInventory,
                allowBackorder,
                imageUrl,
                thumbnailUrl,
                isFeatured,
                createdAt,
            )
        }

        // Otherwise use the synthetic constructor that fills in the defaults from the mask.
        val localConstructor: Constructor<ProductResponse> = this.constructorRef
            ?: ProductResponse::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

        // These checks come after the constructor lookup, but a missing id or name still throws
        // missingProperty before any instance is created.
        if (id == null) throw JsonExceptions.missingProperty("id", "id", reader)
        if (name == null) throw JsonExceptions.missingProperty("name", "name", reader)

        // Arguments follow the declared parameter order, then mask0 so each bit still set makes
        // the constructor use that parameter's default, then null for the marker parameter; an
        // exception thrown inside the constructor arrives wrapped in InvocationTargetException.
        return localConstructor.newInstance(
            id,
            name,
            sku,
            barcode,
            category,
            categoryName,
            description,
            productType,
            sellingPrice,
            minimumSellingPrice,
            taxRate,
            isActive,
            trackInventory,
            allowBackorder,
            imageUrl,
            thumbnailUrl,
            isFeatured,
            createdAt,
            mask0,
            null,
        )
    }

    /**
     * Writes every property through the same adapters fromJson uses, with keys in options order; a
     * null value throws because this adapter does not handle null itself, so callers wrap it with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ProductResponse?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("sku")
        nullableStringAdapter.toJson(writer, value.sku)
        writer.name("barcode")
        nullableStringAdapter.toJson(writer, value.barcode)
        writer.name("category")
        nullableIntAdapter.toJson(writer, value.category)
        writer.name("category_name")
        nullableStringAdapter.toJson(writer, value.categoryName)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("product_type")
        nullableStringAdapter.toJson(writer, value.productType)
        writer.name("selling_price")
        stringAdapter.toJson(writer, value.sellingPrice)
        writer.name("minimum_selling_price")
        nullableStringAdapter.toJson(writer, value.minimumSellingPrice)
        writer.name("tax_rate")
        nullableStringAdapter.toJson(writer, value.taxRate)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("track_inventory")
        booleanAdapter.toJson(writer, value.trackInventory)
        writer.name("allow_backorder")
        booleanAdapter.toJson(writer, value.allowBackorder)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("thumbnail_url")
        nullableStringAdapter.toJson(writer, value.thumbnailUrl)
        writer.name("is_featured")
        booleanAdapter.toJson(writer, value.isFeatured)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProductResponse)"
}
