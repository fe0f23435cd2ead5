/*
 * Reads and writes ProductCategoryResponse as a JSON object with the keys id, name, slug,
 * description, products_count and created_at, using Int, String and nullable String adapters taken
 * from the Moshi instance. fromJson puts each known key into a local, skips unknown keys, and
 * records in a bitmask which defaulted properties appeared. When all four appeared it calls the
 * primary constructor; otherwise it uses a defaults-aware constructor found by reflection and
 * cached. toJson writes every property back under the same keys in a fixed order.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductCategoryResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductCategoryResponse>() {
    /**
     * Option indices 0 to 5 follow this key order, and the when branches in fromJson depend on it,
     * so changing the order here means changing those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "slug",
        "description", "products_count", "created_at")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "slug")

    /**
     * Holds the reflective constructor once it has been found; the volatile field lets other
     * threads see the stored value, and threads that race may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<ProductCategoryResponse>? = null

    override fun fromJson(reader: JsonReader): ProductCategoryResponse {
        var id: Int? = null
        var name: String? = null
        var slug: String? = null
        var description: String? = null
        // Starts at 0 only because a primitive needs some value; when products_count is absent its
        // mask bit stays set and the constructor uses the property's own default instead.
        var productsCount: Int = 0
        var createdAt: String? = null
        // A cleared bit marks a defaulted property that was present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required key fails here at once, while a key that never
                    // appears fails later through missingProperty.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }
                2 -> {
                    // An explicit JSON null is kept and still clears the bit, so the null replaces
                    // the property's default.
                    slug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    productsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productsCount", "products_count", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // Bits 0x4, 0x8, 0x10 and 0x20 add up to 60, and -1 with them cleared is -61; if only slug
        // was absent the mask is -57 and this branch is skipped.
        if (mask0 == -61) {
            // Every defaulted property was present, so the primary constructor can be used.
            return ProductCategoryResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                slug = slug,
                description = description,
                productsCount = productsCount,
                createdAt = createdAt
            )
        }
        val localConstructor: Constructor<ProductCategoryResponse> = this.constructorRef
            ?: ProductCategoryResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask argument tells the constructor which arguments to replace with defaults, and
        // the trailing null fills the marker parameter that tells this constructor apart from the
        // primary one.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            slug,
            description,
            productsCount,
            createdAt,
            mask0,
            null
        )
    }

    /**
     * Rejects a null value itself; callers that need to write null wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ProductCategoryResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("products_count")
        intAdapter.toJson(writer, value.productsCount)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.endObject()
    }

    /**
     * Capacity 45 equals the 21 + 23 + 1 characters appended, so the builder never has to grow.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ProductCategoryResponse").append(')')
    }
}
