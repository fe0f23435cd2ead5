package util

import androidx.compose.ui.graphics.vector.PathBuilder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter

/**
 * The shared small helper that R8 outlined from several callers: generated adapters' "write a value, then the next
 * name" step, string concatenation for labels and messages, and a vector path started with moveTo.
 */
object BusinessLabelFormatter {
    /** Writes [value] with [adapter], then the name of the next property. */
    @JvmStatic
    fun <T> writeValueThenName(value: T, adapter: JsonAdapter<T>, writer: JsonWriter, name: String) {
        adapter.toJson(writer, value)
        writer.name(name)
    }

    @JvmStatic
    fun <T> writeBooleanThenName(value: T, adapter: JsonAdapter<T>, writer: JsonWriter, name: String) =
        writeValueThenName(value, adapter, writer, name)

    @JvmStatic
    fun <T> writeBooleanAndName(value: T, adapter: JsonAdapter<T>, writer: JsonWriter, name: String) =
        writeValueThenName(value, adapter, writer, name)

    @JvmStatic
    fun <T> writeIntThenName(value: T, adapter: JsonAdapter<T>, writer: JsonWriter, name: String) =
        writeValueThenName(value, adapter, writer, name)

    @JvmStatic
    fun <T> writeIntAndName(value: T, adapter: JsonAdapter<T>, writer: JsonWriter, name: String) =
        writeValueThenName(value, adapter, writer, name)

    @JvmStatic
    fun <T> writeField(value: T, adapter: JsonAdapter<T>, writer: JsonWriter, name: String) =
        writeValueThenName(value, adapter, writer, name)

    /** [prefix] followed by [id], e.g. "SC-12". */
    @JvmStatic
    fun format(id: Int, prefix: String): String = prefix + id

    /** [start], [value] and [end] joined. */
    @JvmStatic
    fun format(start: String, value: Any?, end: String): String = start + value + end

    @JvmStatic
    fun concat(start: String, value: Any?, end: String): String = format(start, value, end)

    /** A vector path builder whose first command is moveTo([x], [y]). */
    @JvmStatic
    fun startPath(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)

    @JvmStatic
    fun pathAt(x: Float, y: Float): PathBuilder = startPath(x, y)
}
