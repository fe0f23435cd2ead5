/*
 * Exposes Moshi's internal Util constants and exception builders under one-letter names for
 * callers in package c8.
 */
package c8

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

/** com.squareup.moshi.internal.Util under its renamed members: a NO_ANNOTATIONS, c DEFAULT_CONSTRUCTOR_MARKER, g missingProperty, m unexpectedNull. */
object e_2 {
    /**
     * Both fields are set from Util when the object first loads.
     */
    @JvmField
    val a: Set<Annotation> = Util.NO_ANNOTATIONS

    @JvmField
    val c: Class<*>? = Util.DEFAULT_CONSTRUCTOR_MARKER

    /**
     * Returns the JsonDataException that Util builds. Neither g nor m throws it.
     */
    @JvmStatic
    fun g(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        Util.missingProperty(propertyName, jsonName, reader)

    @JvmStatic
    fun m(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        Util.unexpectedNull(propertyName, jsonName, reader)
}
