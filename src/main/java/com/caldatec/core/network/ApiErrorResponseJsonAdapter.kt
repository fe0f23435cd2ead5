/*
 * Reads and writes ApiErrorResponse as JSON under the keys error, error_code and field_errors, and
 * skips any other key. fromJson records in a bit mask which keys appeared. When all three appeared
 * it calls the constructor directly; otherwise it passes the mask to the defaults constructor,
 * which is looked up by reflection once and cached in constructorRef. toJson writes all three keys
 * in a fixed order.
 */
package com.caldatec.core.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import jsonsupport.JsonExceptions
import java.lang.reflect.Constructor

class ApiErrorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiErrorResponse>() {
    /**
     * The order of the keys fixes the indices selectName returns: 0 for error, 1 for error_code, 2
     * for field_errors.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error", "error_code", "field_errors")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "error")

    private val mapAdapter: JsonAdapter<Map<String, List<String>>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java, Types.newParameterizedType(List::class.java, String::class.java)), emptySet(),
        "fieldErrors")

    /**
     * Volatile so that a constructor looked up on one thread is visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ApiErrorResponse>? = null

    override fun fromJson(reader: JsonReader): ApiErrorResponse {
        var error: String? = null
        var errorCode: String? = null
        var fieldErrors: Map<String, List<String>>? = null
        // Starts with every bit set. Each key that is read clears its bit, and a bit left set
        // tells the defaults constructor to use that parameter's default. A repeated key
        // overwrites the earlier value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    error = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    errorCode = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    fieldErrors = mapAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are all cleared. For example, when only "error" is present
        // the mask is 0xfffffffe, so the reflective branch runs and errorCode and fieldErrors get
        // their defaults.
        if (mask == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ApiErrorResponse(error, errorCode, fieldErrors)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = constructorRef ?:
            ApiErrorResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType, JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            return localConstructor.newInstance(error, errorCode, fieldErrors, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiErrorResponse?) {
        if (value == null) {
            // Rejects a null top-level value instead of writing JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.name("error_code")
        stringAdapter.toJson(writer, value.errorCode)
        writer.name("field_errors")
        mapAdapter.toJson(writer, value.fieldErrors)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ApiErrorResponse").append(')')
    }
}
