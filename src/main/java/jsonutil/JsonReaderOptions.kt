package jsonutil

import com.squareup.moshi.JsonReader

/** com.squareup.moshi.JsonReader.Options' maker; c1 is of(names). */
object JsonReaderOptions {
    @JvmStatic
    fun c1(vararg names: String): JsonReader.Options = JsonReader.Options.of(*names)
}
