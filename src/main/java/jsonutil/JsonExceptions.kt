/*
 * Forwards to Moshi's internal Util, so generated adapters build their missing-property and
 * unexpected-null exceptions and read the default-constructor marker through this one object.
 */
package jsonutil

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

/** com.squareup.moshi.internal.Util (missing and unexpected-null properties), as generated adapters call it. */
object JsonExceptions {
    /**
     * The marker is passed as the last argument of Kotlin constructors that use default arguments;
     * it is declared nullable because the class may be absent.
     */
    @JvmField
    val DEFAULT_CONSTRUCTOR_MARKER: Class<*>? = Util.DEFAULT_CONSTRUCTOR_MARKER

    @JvmStatic
    fun missingProperty(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        Util.missingProperty(propertyName, jsonName, reader)

    @JvmStatic
    fun unexpectedNull(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        Util.unexpectedNull(propertyName, jsonName, reader)
}
