/*
 * Reads and writes ExpenseSummaryResponse as JSON for Moshi. Every parameter has a default, so
 * fromJson tracks all four in the mask. When every key is present it calls the constructor
 * directly; otherwise it fills the gaps through the cached defaults constructor. toJson always
 * writes the four keys in a fixed order.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExpenseSummaryResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExpenseSummaryResponse>() {
  /**
   * Match indexes 0 to 3 correspond to mask bits 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_amount", "total_count",
      "this_month", "last_month")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "totalAmount")

  /**
   * This primitive int adapter lets total_count be absent but not JSON null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "totalCount")

  @Volatile
  private var constructorRef: Constructor<ExpenseSummaryResponse>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ExpenseSummaryResponse").append(')') }

  override fun fromJson(reader: JsonReader): ExpenseSummaryResponse {
    var totalAmount: String? = null
    // This 0 is only a placeholder: if total_count is absent its bit stays set, and the reflective
    // path uses the class default instead.
    var totalCount: Int = 0
    var thisMonth: String? = null
    var lastMonth: String? = null
    // Bit n is cleared once constructor parameter n has been read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          totalAmount = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
              "total_count", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          thisMonth = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          lastMonth = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 3 of -1 leaves -16. An object holding only total_count gives -1 and ~0x2,
    // which is -3, and takes the reflective path.
    if (mask0 == -16) {
      // All parameters with defaults are set, invoke the constructor directly
      return ExpenseSummaryResponse(
          totalAmount = totalAmount,
          totalCount = totalCount,
          thisMonth = thisMonth,
          lastMonth = lastMonth
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<ExpenseSummaryResponse> = this.constructorRef ?:
        ExpenseSummaryResponse::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The int parameter after lastMonth in the lookup receives mask0; a set bit selects the
    // default, so an absent total_count becomes 0.
    return localConstructor.newInstance(
        totalAmount,
        totalCount,
        thisMonth,
        lastMonth,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value: ExpenseSummaryResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_amount")
    stringAdapter.toJson(writer, value.totalAmount)
    writer.name("total_count")
    // totalCount is never null, so it is always written as a number.
    intAdapter.toJson(writer, value.totalCount)
    writer.name("this_month")
    stringAdapter.toJson(writer, value.thisMonth)
    writer.name("last_month")
    stringAdapter.toJson(writer, value.lastMonth)
    writer.endObject()
  }
}
