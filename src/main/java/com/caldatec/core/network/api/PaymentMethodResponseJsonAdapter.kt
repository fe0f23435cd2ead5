/*
 * Converts between JSON objects with snake_case keys and PaymentMethodResponse values for Moshi.
 * fromJson reads keys in any order. It decodes id, payment_type and name as non-null strings, the
 * two flags as booleans and created_at as a nullable string, and keeps a bitmask of which
 * defaulted keys appeared. When all three defaulted keys appeared it calls the constructor
 * directly; otherwise it passes the mask to a reflectively found defaults constructor cached in
 * constructorRef. toJson writes every property back under the same snake_case names.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import jsonutil.JsonExceptions

class PaymentMethodResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentMethodResponse>() {
    /**
     * The index order here must match the when branches in fromJson: 0 id, 1 payment_type, 2 name,
     * 3 is_active, 4 is_default, 5 created_at.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "payment_type", "name", "is_active", "is_default", "created_at")
    /**
     * One string adapter serves id, payment_type and name, and each of the three rejects a JSON
     * null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isActive")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "createdAt")

    override fun fromJson(reader: JsonReader): PaymentMethodResponse {
        var id: String? = null
        var paymentType: String? = null
        var name: String? = null
        // These false starting values reach the object only when their key was present; when it is
        // absent the mask bit stays set and the constructor's own default replaces them, so a
        // missing is_active still yields true.
        var isActive = false
        var isDefault = false
        var createdAt: String? = null
        // A set bit marks a parameter that keeps its default value
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Required strings have no default, so a null value throws unexpectedNull at once,
                // naming both the Kotlin property and the JSON key.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw JsonExceptions.unexpectedNull("id", "id", reader)
                1 -> paymentType = stringAdapter.fromJson(reader)
                    ?: throw JsonExceptions.unexpectedNull("paymentType", "payment_type", reader)
                2 -> name = stringAdapter.fromJson(reader)
                    ?: throw JsonExceptions.unexpectedNull("name", "name", reader)
                3 -> {
                    isActive = booleanAdapter.fromJson(reader)
                        ?: throw JsonExceptions.unexpectedNull("isActive", "is_active", reader)
                    // Bit 3 (value 8) is the position of isActive among the six constructor
                    // parameters; bits 4 and 5 below do the same for isDefault and createdAt.
                    mask = mask and 8.inv()
                }
                4 -> {
                    isDefault = booleanAdapter.fromJson(reader)
                        ?: throw JsonExceptions.unexpectedNull("isDefault", "is_default", reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    // A present created_at clears bit 5 even when its value is null, so the null
                    // is passed as given rather than taken as the default.
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()

        // -57 is -1 with bits 3, 4 and 5 cleared (8 + 16 + 32 = 56), meaning all three defaulted
        // keys appeared. With only is_default and created_at present the mask is -49, so the else
        // branch runs and isActive takes its default of true.
        return if (mask == -57) {
            PaymentMethodResponse(
                id = id ?: throw JsonExceptions.missingProperty("id", "id", reader),
                paymentType = paymentType ?: throw JsonExceptions.missingProperty("paymentType", "payment_type", reader),
                name = name ?: throw JsonExceptions.missingProperty("name", "name", reader),
                isActive = isActive,
                isDefault = isDefault,
                createdAt = createdAt,
            )
        } else {
            (
                constructorRef
                    ?: PaymentMethodResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            ).newInstance(
                id ?: throw JsonExceptions.missingProperty("id", "id", reader),
                paymentType ?: throw JsonExceptions.missingProperty("paymentType", "payment_type", reader),
                name ?: throw JsonExceptions.missingProperty("name", "name", reader),
                isActive,
                isDefault,
                createdAt,
                mask,
                null,
            )
        }
    }

    /**
     * Always writes all six keys, including is_active and is_default when they equal their
     * defaults; a null input throws instead of writing null.
     */
    override fun toJson(writer: JsonWriter, response: PaymentMethodResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, response.id)
        writer.name("payment_type")
        stringAdapter.toJson(writer, response.paymentType)
        writer.name("name")
        stringAdapter.toJson(writer, response.name)
        writer.name("is_active")
        booleanAdapter.toJson(writer, response.isActive)
        writer.name("is_default")
        booleanAdapter.toJson(writer, response.isDefault)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, response.createdAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentMethodResponse)"

    @Volatile
    private var constructorRef: Constructor<PaymentMethodResponse>? = null
}
