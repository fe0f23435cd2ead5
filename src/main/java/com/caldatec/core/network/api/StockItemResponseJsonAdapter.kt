/*
 * Converts StockItemResponse to and from a JSON object. Keys are matched through a fixed options
 * table, and each value goes to one of five Moshi adapters, which are shared by type. fromJson
 * collects values into locals and clears a bit in mask for each defaulted parameter it sees. When
 * all of those parameters were present, it calls the constructor directly. Otherwise it passes
 * mask to Kotlin's synthetic defaults constructor, which is found once by reflection and then
 * cached. toJson writes all twelve keys in declaration order.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [StockItemResponse].
 */
class StockItemResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StockItemResponse>() {
    /**
     * The position of each key here is the index that selectName returns, so the when branches and
     * mask bits in fromJson depend on this order. Inserting a key shifts every later index.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "product",
            "product_name",
            "product_sku",
            "variant",
            "variant_name",
            "quantity",
            "reserved_quantity",
            "available_quantity",
            "reorder_level",
            "is_low_stock",
            "created_at",
        )

    /**
     * Used for both id and product, the two required Int keys.
     */
    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    /**
     * The nullable String adapter is reused for product_name, product_sku, variant_name and
     * created_at.
     */
    private val productNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "productName")
    /**
     * The boxed Integer type lets variant decode as null.
     */
    private val variantAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "variant")
    /**
     * Reused for all four quantity keys.
     */
    private val quantityAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "quantity")
    private val isLowStockAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isLowStock")

    /**
     * Unknown keys are skipped. A JSON null for a non-nullable property throws unexpectedNull, and
     * a missing id or product throws missingProperty.
     */
    override fun fromJson(reader: JsonReader): StockItemResponse {
        reader.beginObject()
        var id: Int? = null
        var product: Int? = null
        var productName: String? = null
        var productSku: String? = null
        var variant: Int? = null
        var variantName: String? = null
        var quantity: String? = null
        var reservedQuantity: String? = null
        var availableQuantity: String? = null
        var reorderLevel: String? = null
        var isLowStock: Boolean? = false
        var createdAt: String? = null

        // Cleared bits mark parameters read from JSON; set bits fall back to constructor defaults.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader) }
                1 -> { product = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product", "product", reader) }
                // Bit n of mask stands for constructor parameter n. Bits 0 and 1 (id and product)
                // are never cleared because those parameters have no default.
                2 -> { productName = productNameAdapter.fromJson(reader); mask = mask and 0xFFFFFFFB.toInt() }
                3 -> { productSku = productNameAdapter.fromJson(reader); mask = mask and 0xFFFFFFF7.toInt() }
                4 -> { variant = variantAdapter.fromJson(reader); mask = mask and 0xFFFFFFEF.toInt() }
                5 -> { variantName = productNameAdapter.fromJson(reader); mask = mask and 0xFFFFFFDF.toInt() }
                // The null check runs before the mask update, so an explicit null quantity throws
                // instead of falling back to "0.00".
                6 -> { quantity = quantityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader); mask = mask and 0xFFFFFFBF.toInt() }
                7 -> { reservedQuantity = quantityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reservedQuantity", "reserved_quantity", reader); mask = mask and 0xFFFFFF7F.toInt() }
                8 -> { availableQuantity = quantityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableQuantity", "available_quantity", reader); mask = mask and 0xFFFFFEFF.toInt() }
                9 -> { reorderLevel = quantityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reorderLevel", "reorder_level", reader); mask = mask and 0xFFFFFDFF.toInt() }
                10 -> { isLowStock = isLowStockAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLowStock", "is_low_stock", reader); mask = mask and 0xFFFFFBFF.toInt() }
                11 -> { createdAt = productNameAdapter.fromJson(reader); mask = mask and 0xFFFFF7FF.toInt() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // The value -4093 is -1 with bits 2 through 11 (0xFFC) cleared, which means all ten
        // defaulted parameters were read and the casts below cannot fail. If only created_at were
        // absent, mask would be -2045 and the reflective path below would run instead.
        if (mask == -4093) {
            return StockItemResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                product = product ?: throw Util.missingProperty("product", "product", reader),
                productName = productName,
                productSku = productSku,
                variant = variant,
                variantName = variantName,
                quantity = quantity as String,
                reservedQuantity = reservedQuantity as String,
                availableQuantity = availableQuantity as String,
                reorderLevel = reorderLevel as String,
                isLowStock = isLowStock!!,
                createdAt = createdAt,
            )
        }

        // Kotlin's synthetic constructor takes the twelve parameters plus an Int mask and a
        // marker.
        val constructor = cachedConstructor
            ?: StockItemResponse::class.java
                .getDeclaredConstructor(
                    Int::class.java, Int::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Boolean::class.java, String::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { cachedConstructor = it }

        // For each set bit in mask, the synthetic constructor uses the declared default and
        // ignores the value passed here. The trailing null fills the marker slot.
        return constructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            product ?: throw Util.missingProperty("product", "product", reader),
            productName, productSku, variant, variantName,
            quantity, reservedQuantity, availableQuantity, reorderLevel,
            isLowStock, createdAt, mask, null,
        )
    }

    /**
     * Volatile so that a constructor stored by one thread is visible to the others. Concurrent
     * first calls may each do the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<StockItemResponse>? = null

    /**
     * Null optional values pass through the nullable adapter. Whether they appear as JSON null
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: StockItemResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); idAdapter.toJson(writer, value_.id)
        writer.name("product"); idAdapter.toJson(writer, value_.product)
        writer.name("product_name"); productNameAdapter.toJson(writer, value_.productName)
        writer.name("product_sku"); productNameAdapter.toJson(writer, value_.productSku)
        writer.name("variant"); variantAdapter.toJson(writer, value_.variant)
        writer.name("variant_name"); productNameAdapter.toJson(writer, value_.variantName)
        writer.name("quantity"); quantityAdapter.toJson(writer, value_.quantity)
        writer.name("reserved_quantity"); quantityAdapter.toJson(writer, value_.reservedQuantity)
        writer.name("available_quantity"); quantityAdapter.toJson(writer, value_.availableQuantity)
        writer.name("reorder_level"); quantityAdapter.toJson(writer, value_.reorderLevel)
        writer.name("is_low_stock"); isLowStockAdapter.toJson(writer, value_.isLowStock)
        writer.name("created_at"); productNameAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StockItemResponse)"
}
