/*
 * Forwards Moshi's missing-property and unexpected-null exception helpers to
 * jsonutil.JsonExceptions, so callers of c8.JsonExceptions get exceptions built there.
 */
package c8

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader

/** com.squareup.moshi.internal.Util (missing and unexpected-null properties); hands on to jsonutil.JsonExceptions. */
object JsonExceptions {
    /**
     * Set once from jsonutil.JsonExceptions when this object first loads.
     */
    @JvmField
    val DEFAULT_CONSTRUCTOR_MARKER: Class<*>? = jsonutil.JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER

    /**
     * Like unexpectedNull below, this returns the exception and does not throw it.
     */
    @JvmStatic
    fun missingProperty(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        jsonutil.JsonExceptions.missingProperty(propertyName, jsonName, reader)

    @JvmStatic
    fun unexpectedNull(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        jsonutil.JsonExceptions.unexpectedNull(propertyName, jsonName, reader)
}
