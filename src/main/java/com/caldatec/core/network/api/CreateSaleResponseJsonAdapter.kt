/*
 * Converts CreateSaleResponse to and from JSON by hand, keyed by the snake_case names in options.
 * fromJson reads each key it finds into a local and clears one mask bit per key. It then builds
 * the object through the primary constructor when all 19 keys appeared. Otherwise it uses the
 * Kotlin defaults constructor, found by reflection and cached in constructorRef, so absent keys
 * take their declared defaults. toJson writes the 19 properties back in the same order. The
 * per-type adapters are made once from the Moshi passed in and shared by every property of that
 * type.
 */
package com.caldatec.core.network.api

import json.JsonExceptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import format.BusinessLabelFormatter

import java.lang.reflect.Constructor

/**
 * One instance serves any number of reads and writes, and its only mutable state is the cached
 * constructor.
 */
class CreateSaleResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreateSaleResponse>() {
    @Volatile
    private var constructorRef: Constructor<CreateSaleResponse>? = null

    /**
     * The position of each name is its branch number in fromJson: 0 is "success", 9 is
     * "total_amount" and 18 is "error". A new key needs an entry here plus a branch, a mask bit, a
     * constructor argument and a toJson write, all at the same position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "success",
        "sale_id",
        "sale_number",
        "receipt_id",
        "receipt_number",
        "receipt_print_url",
        "receipt_preview_url",
        "receipt_pdf_url",
        "receipt_print_queue_url",
        "total_amount",
        "payment_amount",
        "change_due",
        "amount_paid",
        "balance_due",
        "created_at",
        "items",
        "customer",
        "message",
        "error",
    )

    /**
     * Built for the primitive boolean and used only for success.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "success",
    )

    /**
     * Shared by saleId and receiptId, the two Int? properties.
     */
    private val nullableIntegerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "saleId",
    )

    /**
     * Shared by all thirteen nullable String properties, from saleNumber to error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "saleNumber",
    )

    /**
     * This adapter has the same String type as nullableStringAdapter but is used only for
     * totalAmount, whose branch turns a null result into an exception.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "totalAmount",
    )

    /**
     * The element type is kept through Types.newParameterizedType so that each list element is
     * read and written as a SaleItemResponse.
     */
    private val itemsAdapter: JsonAdapter<List<SaleItemResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SaleItemResponse::class.java),
        emptySet(),
        "items",
    )

    private val customerAdapter: JsonAdapter<SaleCustomer?> = moshi.adapter(
        SaleCustomer::class.java,
        emptySet(),
        "customer",
    )

    /**
     * The locals start at null or false rather than at the declared defaults, because the mask
     * decides whether a default applies, not the local. A repeated key overwrites the earlier
     * value, and its bit is already clear.
     */
    override fun fromJson(reader: JsonReader): CreateSaleResponse {
        reader.f()
        var success = false
        var saleId: Int? = null
        var saleNumber: String? = null
        var receiptId: Int? = null
        var receiptNumber: String? = null
        var receiptPrintUrl: String? = null
        var receiptPreviewUrl: String? = null
        var receiptPdfUrl: String? = null
        var receiptPrintQueueUrl: String? = null
        var totalAmount: String? = null
        var paymentAmount: String? = null
        var changeDue: String? = null
        var amountPaid: String? = null
        var balanceDue: String? = null
        var createdAt: String? = null
        var items: List<SaleItemResponse>? = null
        var customer: SaleCustomer? = null
        var message: String? = null
        var error: String? = null
        // A bit that stays set marks a parameter left at its default value
        var mask = -1
        while (reader.s()) {
            // Branch n handles the nth name in options and clears bit 1 shl n. The -1 branch
            // stores nothing and clears no bit, so that key does not count toward the all-present
            // check.
            when (reader.a0(options)) {
                -1 -> {
                    reader.b0()
                    reader.c0()
                }
                0 -> {
                    // A JSON null for success throws what JsonExceptions.unexpectedNull returns
                    // instead of falling back to false. Only a missing key gets the default.
                    success = booleanAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("success", "success", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    saleId = nullableIntegerAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    saleNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    receiptId = nullableIntegerAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    receiptNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    receiptPrintUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    receiptPreviewUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    receiptPdfUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    receiptPrintQueueUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    // As with success, a null total_amount throws. Only an absent key leaves bit
                    // 0x200 set, which lets the constructor supply "0.00".
                    totalAmount = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("totalAmount", "total_amount", reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    paymentAmount = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    changeDue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    amountPaid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    balanceDue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    // A null items value throws rather than becoming an empty list.
                    items = itemsAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("items", "items", reader)
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    customer = customerAdapter.fromJson(reader)
                    mask = mask and 0x10000.inv()
                }
                17 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20000.inv()
                }
                18 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40000.inv()
                }
            }
        }
        reader.o()
        // Every property was read, so no defaults are needed
        if (mask == 0xfff80000.toInt()) {
            // 0xfff80000 has bits 0 to 18 clear, one per property, and the 13 high bits still set
            // from -1. The !! below cannot throw, because bits 0x200 and 0x8000 are cleared only
            // after totalAmount and items got non-null values.
            return CreateSaleResponse(
                success = success,
                saleId = saleId,
                saleNumber = saleNumber,
                receiptId = receiptId,
                receiptNumber = receiptNumber,
                receiptPrintUrl = receiptPrintUrl,
                receiptPreviewUrl = receiptPreviewUrl,
                receiptPdfUrl = receiptPdfUrl,
                receiptPrintQueueUrl = receiptPrintQueueUrl,
                totalAmount = totalAmount!!,
                paymentAmount = paymentAmount,
                changeDue = changeDue,
                amountPaid = amountPaid,
                balanceDue = balanceDue,
                createdAt = createdAt,
                items = items!!,
                customer = customer,
                message = message,
                error = error,
            )
        }
        // This path runs when at least one key was missing. For example, a body with only success
        // and sale_id leaves mask 0xFFFFFFFC, so the defaults constructor fills the other 17
        // properties, with totalAmount as "0.00" and items empty. The parameter types mirror the
        // primary constructor, followed by the Int mask and the marker type.
        val constructor: Constructor<CreateSaleResponse> = constructorRef ?: CreateSaleResponse::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType,
            Int::class.javaObjectType,
            String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            List::class.java,
            SaleCustomer::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // Locals for absent keys are passed as null, including totalAmount and items. The
        // constructor replaces them with defaults wherever the matching mask bit is set, and the
        // trailing null fills the marker slot.
        return constructor.newInstance(
            success,
            saleId,
            saleNumber,
            receiptId,
            receiptNumber,
            receiptPrintUrl,
            receiptPreviewUrl,
            receiptPdfUrl,
            receiptPrintQueueUrl,
            totalAmount,
            paymentAmount,
            changeDue,
            amountPaid,
            balanceDue,
            createdAt,
            items,
            customer,
            message,
            error,
            mask,
            null,
        )
    }

    /**
     * Writes all 19 properties in the order of options, each through the adapter that fromJson
     * uses for it. A null value argument throws at once.
     */
    override fun toJson(writer: JsonWriter, value: CreateSaleResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        writer.r("success")
        // No separate name call comes before the saleId value on the next line. Instead, "sale_id"
        // is handed to this call along with success, booleanAdapter and writer.
        BusinessLabelFormatter.writeBooleanThenName(
            value.success,
            booleanAdapter,
            writer,
            "sale_id",
        )
        nullableIntegerAdapter.toJson(writer, value.saleId)
        writer.r("sale_number")
        nullableStringAdapter.toJson(writer, value.saleNumber)
        writer.r("receipt_id")
        nullableIntegerAdapter.toJson(writer, value.receiptId)
        writer.r("receipt_number")
        nullableStringAdapter.toJson(writer, value.receiptNumber)
        writer.r("receipt_print_url")
        nullableStringAdapter.toJson(writer, value.receiptPrintUrl)
        writer.r("receipt_preview_url")
        nullableStringAdapter.toJson(writer, value.receiptPreviewUrl)
        writer.r("receipt_pdf_url")
        nullableStringAdapter.toJson(writer, value.receiptPdfUrl)
        writer.r("receipt_print_queue_url")
        nullableStringAdapter.toJson(writer, value.receiptPrintQueueUrl)
        writer.r("total_amount")
        stringAdapter.toJson(writer, value.totalAmount)
        writer.r("payment_amount")
        nullableStringAdapter.toJson(writer, value.paymentAmount)
        writer.r("change_due")
        nullableStringAdapter.toJson(writer, value.changeDue)
        writer.r("amount_paid")
        nullableStringAdapter.toJson(writer, value.amountPaid)
        writer.r("balance_due")
        nullableStringAdapter.toJson(writer, value.balanceDue)
        writer.r("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.r("items")
        itemsAdapter.toJson(writer, value.items)
        writer.r("customer")
        customerAdapter.toJson(writer, value.customer)
        writer.r("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.r("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.l()
    }

    /**
     * The capacity 40 is the exact length of "GeneratedJsonAdapter(CreateSaleResponse)", which is
     * 21 + 18 + 1 characters.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("CreateSaleResponse")
        append(')')
    }
}
