/*
 * Reads and writes BootstrapStore JSON objects, in which is_active is the only optional key.
 * fromJson collects values in local nullables, rejects nulls at once, and rejects missing required
 * keys after the object closes. A mask notes whether is_active was read. If it was, the plain
 * constructor runs; otherwise a defaults constructor applies the class default of true. That
 * constructor is found by reflection and cached in constructorRef. toJson writes all four keys.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BootstrapStoreJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BootstrapStore>() {
    /**
     * Key order sets the selectName indexes 0 to 3 used by the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "name",
        "is_active")
    
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "id")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "code")
    
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isActive")
    
    /**
     * Filled on the first parse that lacks is_active; concurrent first calls may each look it up
     * and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<BootstrapStore>? = null

    override fun fromJson(reader: JsonReader): BootstrapStore {
        var id: Int? = null
        var code: String? = null
        var name: String? = null
        var isActive: Boolean? = null
        
        // -1 marks every parameter as defaulted; bit 3 (value 8), isActive, is the only one
        // cleared.
        var mask = -1
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> {
                    // A JSON null is an error here, so the default true applies only when the key
                    // is missing entirely.
                    isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "is_active", reader)
                    // -9 is every bit but bit 3, so -1 and -9 gives -9.
                    mask = mask and -9
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // On this path isActive was read and is non-null, so the ?: false never takes effect.
        if (mask == -9) {
            return BootstrapStore(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                code = code ?: throw Util.missingProperty("code", "code", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                isActive = isActive ?: false
            )
        }

        // "is_active" was absent: let the synthetic defaults constructor fill it in.
        val localConstructor = constructorRef
            ?: BootstrapStore::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // Reached with mask -1, so bit 3 makes the constructor ignore the false passed for
        // isActive and use true; false only fills the primitive boolean slot, which cannot take
        // null.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            code ?: throw Util.missingProperty("code", "code", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            isActive ?: false,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: BootstrapStore?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); intAdapter.toJson(writer, value.id)
        writer.name("code"); stringAdapter.toJson(writer, value.code)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        // is_active is always written, even when it equals the default.
        writer.name("is_active"); booleanAdapter.toJson(writer, value.isActive)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BootstrapStore)"
}
