/*
 * Reads and writes a BootstrapProfileMerchant as a JSON object with snake_case keys, using Moshi.
 * fromJson walks the object once, sends each key through the options table to a per-type adapter,
 * and gathers the values in local nullables. A required field that is null fails at once; a
 * required field that is absent fails after the object closes. A bit mask records whether logo_url
 * was seen and picks either the plain constructor or a defaults constructor found by reflection
 * and cached in constructorRef. toJson writes all six keys in a fixed order.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BootstrapProfileMerchantJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BootstrapProfileMerchant>() {
    /**
     * Key order here fixes the indexes selectName returns, 0 for id up to 5 for logo_url, so a new
     * key needs a when branch with the matching index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "uuid", "name",
        "role", "is_owner", "logo_url")
    
    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "id")
    
    /**
     * One non-null String adapter serves uuid, name and role; it returns null for a JSON null,
     * which each branch turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "uuid")
    
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isOwner")
    
    /**
     * Typed as nullable so the logo_url branch can keep a JSON null as is.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "logoUrl")
    
    /**
     * Holds the defaults constructor once fromJson first needs it; concurrent first calls may each
     * do the lookup and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<BootstrapProfileMerchant>? = null

    override fun fromJson(reader: JsonReader): BootstrapProfileMerchant {
        var id: Int? = null
        var uuid: String? = null
        var name: String? = null
        var role: String? = null
        var isOwner: Boolean? = null
        var logoUrl: String? = null
        
        // A set bit tells the defaults constructor to use the declared default for that parameter;
        // -1 sets every bit.
        var mask = -1
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field throws here, before the rest of the object is
                // read.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> role = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role", reader)
                4 -> isOwner = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOwner", "is_owner", reader)
                5 -> {
                    logoUrl = nullableStringAdapter.fromJson(reader)
                    // -33 is every bit but bit 5 (value 32), the sixth parameter logoUrl; it is
                    // cleared even for a null value, so an explicit null is kept instead of the
                    // default.
                    mask = mask and -33
                }
                -1 -> {
                    // Unknown keys are consumed with their value so the loop stays in step with
                    // the reader.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only logo_url changes the mask, so -33 means it was present and the plain constructor
        // can take every value as read.
        if (mask == -33) {
            return BootstrapProfileMerchant(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                role = role ?: throw Util.missingProperty("role", "role", reader),
                isOwner = isOwner ?: throw Util.missingProperty("isOwner", "is_owner",
                    reader),
                logoUrl = logoUrl
            )
        }

        // Some properties were absent: let the synthetic defaults constructor fill them in.
        val localConstructor = constructorRef
            ?: BootstrapProfileMerchant::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // Reached with mask still -1, so the constructor uses the declared default for logoUrl;
        // required values are still checked first, and the trailing null fills the marker slot.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            role ?: throw Util.missingProperty("role", "role", reader),
            isOwner ?: throw Util.missingProperty("isOwner", "is_owner", reader),
            logoUrl,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: BootstrapProfileMerchant?) {
        // A null value is refused; callers that write nullable values wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); idAdapter.toJson(writer, value.id)
        writer.name("uuid"); stringAdapter.toJson(writer, value.uuid)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("role"); stringAdapter.toJson(writer, value.role)
        writer.name("is_owner"); booleanAdapter.toJson(writer, value.isOwner)
        // A null logoUrl is handed to the writer, which by Moshi's default drops the pair unless
        // serializeNulls is on.
        writer.name("logo_url"); nullableStringAdapter.toJson(writer, value.logoUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BootstrapProfileMerchant)"
}
