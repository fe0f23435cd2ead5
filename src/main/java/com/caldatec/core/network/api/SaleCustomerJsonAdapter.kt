/*
 * Converts SaleCustomer to and from JSON while keeping Kotlin's default values for optional keys
 * that are missing. fromJson records which of name, email and phone were present in a bit mask. It
 * calls the normal constructor when all three were present. Otherwise it calls the synthetic
 * default-arguments constructor, which takes the mask and fills in defaults for the missing ones.
 * That constructor is looked up reflectively on first use and cached in constructorRef.
 */
package com.caldatec.core.network.api

import jsonutil.JsonExceptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class SaleCustomerJsonAdapter(moshi: Moshi) : JsonAdapter<SaleCustomer>() {
    private val options = JsonReader.Options.of("id", "name", "email", "phone")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    /**
     * One nullable adapter serves name, email and phone.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Volatile so a constructor found on one thread is seen by others; if two threads race, both
     * just perform the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SaleCustomer>? = null

    override fun fromJson(reader: JsonReader): SaleCustomer {
        var id: Int? = null
        var name: String? = null
        var email: String? = null
        var phone: String? = null
        // Each present optional field clears its parameter's bit in the default-arguments mask.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("id", "id", reader)
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // Bit n stands for parameter n. Bit 0 (id) has no default and is never
                    // cleared, so name is bit 1 (value 2), email bit 2, phone bit 3.
                    mask = mask and 2.inv()
                }
                2 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only when all three optional keys were seen: -1 with bits 1, 2 and 3 cleared is
        // 0xFFFFFFF1. For example, JSON with only name gives 0xFFFFFFFD and falls through to the
        // reflective path.
        if (mask == 0xfffffff1.toInt()) {
            return SaleCustomer(
                id = id ?: throw JsonExceptions.missingProperty("id", "id", reader),
                name = name,
                email = email,
                phone = phone,
            )
        }
        var constructor = constructorRef
        if (constructor == null) {
            // The parameter list must match the synthetic constructor exactly: the four
            // properties, then the int mask, then the marker type.
            constructor = SaleCustomer::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = constructor
        }
        // id is still required on this path. The trailing null fills the marker parameter, and the
        // mask tells the constructor which of name, email and phone to replace with their
        // defaults.
        return constructor.newInstance(
            id ?: throw JsonExceptions.missingProperty("id", "id", reader),
            name,
            email,
            phone,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: SaleCustomer?) {
        // Null values are refused; use nullSafe() to allow them.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SaleCustomer)"
}
