/*
 * Converts SaleSummaryResponse to and from JSON. fromJson reads four keys, clearing mask bits 0 to
 * 3 as each is seen. It then calls the constructor directly if all four were present, or otherwise
 * a cached reflective defaults constructor. toJson hands transactionCount, its adapter and the
 * count key to BusinessLabelFormatter before writing count's value.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import jsonutil.JsonExceptions
import util.BusinessLabelFormatter

class SaleSummaryResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SaleSummaryResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("total_sales", "total_amount", "transaction_count", "count")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "totalSales")

    /**
     * A primitive int adapter, so a present transaction_count must be a number and JSON null is an
     * error.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "transactionCount")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    /**
     * Holds the defaults constructor after its first lookup; the field is volatile so other
     * threads see the stored value.
     */
    @Volatile
    private var constructorRef: Constructor<SaleSummaryResponse>? = null

    override fun fromJson(reader: JsonReader): SaleSummaryResponse {
        var totalSales: String? = null
        var totalAmount: String? = null
        // Starts at 0, but if the key is absent bit 2 stays set and the declared default is used
        // instead.
        var transactionCount = 0
        var count: Int? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON.
        var mask = -1

        reader.f()
        while (reader.s()) {
            when (reader.a0(options)) {
                -1 -> {
                    reader.b0()
                    reader.c0()
                }
                0 -> {
                    totalSales = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    totalAmount = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    transactionCount = intAdapter.fromJson(reader)
                        ?: throw JsonExceptions.unexpectedNull("transactionCount", "transaction_count", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // count is boxed, so a JSON null is kept and bit 3 is still cleared.
                    count = nullableIntAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }

        reader.o()

        // When all four keys are present, bits 0 to 3 are cleared, giving 0xFFFFFFF0. For example,
        // a body holding only total_sales leaves the mask at 0xFFFFFFFE and takes the reflective
        // path.
        if (mask == 0xFFFFFFF0.toInt()) {
            return SaleSummaryResponse(
                totalSales = totalSales,
                totalAmount = totalAmount,
                transactionCount = transactionCount,
                count = count,
            )
        }

        // The types are the four properties in order, then the int mask and the marker class, and
        // they must follow any change to SaleSummaryResponse's constructor.
        val ctor =
            constructorRef ?: SaleSummaryResponse::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType!!,
                    JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }

        return ctor.newInstance(
            totalSales,
            totalAmount,
            transactionCount,
            count,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SaleSummaryResponse?) {
        val value =
            value_
                ?: throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.",
                )
        writer.f()
        writer.r("total_sales")
        stringAdapter.toJson(writer, value.totalSales)
        writer.r("total_amount")
        stringAdapter.toJson(writer, value.totalAmount)
        writer.r("transaction_count")
        // Unlike the other keys, count is not passed to r. It goes to writeIntThenName together
        // with transactionCount, so that call alone produces transaction_count's value and the
        // count key.
        BusinessLabelFormatter.writeIntThenName(value.transactionCount, intAdapter, writer, "count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.l()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SaleSummaryResponse)"
}
