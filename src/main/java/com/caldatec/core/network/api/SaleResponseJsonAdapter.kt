/*
 * Converts sale records between JSON and SaleResponse objects with Moshi, mapping snake_case JSON
 * names to the 28 constructor properties. In fromJson, each pass of the loop gives one options
 * table of names to a0 and branches on the returned index. Each branch reads the value with one of
 * four shared child adapters and, for every property except id, clears a bit in an int mask. When
 * every defaulted key was seen, the constructor is called directly. Otherwise a reflective
 * constructor, cached in a volatile field, receives the mask so that the missing properties take
 * their declared defaults. toJson passes every property to its adapter in the same key order.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import jsonutil.JsonExceptions

/**
 * All child adapters are resolved from the given Moshi instance when this adapter is constructed,
 * so that instance must be able to supply adapters for String, Int and List<SaleItemResponse> at
 * that point.
 */
class SaleResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SaleResponse>() {
    /**
     * A name's position in this list is the branch number used in fromJson and the mask bit that
     * branch clears. For example, receipt_id sits at position 2 and clears bit value 4. Inserting
     * or reordering a name means renumbering both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "sale_number",
            "receipt_id",
            "receipt_number",
            "receipt_print_url",
            "receipt_preview_url",
            "receipt_pdf_url",
            "receipt_print_queue_url",
            "customer_name",
            "customer_phone",
            "customer_email",
            "items",
            "status",
            "total_amount",
            "subtotal",
            "tax_amount",
            "discount_amount",
            "payment_type",
            "payment_status",
            "currency",
            "amount_tendered",
            "change_amount",
            "notes",
            "merchant",
            "store",
            "customer",
            "created_at",
            "sale_date",
        )

    /**
     * This adapter is shared by every required string property. Although it is typed as non-null,
     * each use checks its result for null before storing it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * This adapter is shared by all optional string properties. A JSON null is stored as is and
     * still clears that property's mask bit, so the explicit null is passed to the constructor
     * instead of the default.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "saleNumber")

    /**
     * A boxed Int adapter, so that receiptId and the merchant, store and customer ids can hold a
     * JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "receiptId")

    /**
     * Built from a parameterized List<SaleItemResponse> type so that Moshi resolves the element
     * type as well as the list.
     */
    private val itemsAdapter: JsonAdapter<List<SaleItemResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SaleItemResponse::class.java),
            emptySet(),
            "items",
        )

    /**
     * Holds the defaults constructor after its first reflective lookup. Because the field is
     * volatile, a stored value is visible to other threads. Two threads that race on the first
     * lookup simply store equal results.
     */
    @Volatile
    private var constructorRef: Constructor<SaleResponse>? = null

    /**
     * Fails with unexpectedNull when a required key holds JSON null. Fails with missingProperty
     * only when id is absent, since every other absent key is left to the mask.
     */
    override fun fromJson(reader: JsonReader): SaleResponse {
        reader.f()

        // All locals start null. After the loop, a null can mean either absent or (for optional
        // fields) explicitly null, and only the mask tells these apart.
        var id: String? = null
        var saleNumber: String? = null
        var receiptId: Int? = null
        var receiptNumber: String? = null
        var receiptPrintUrl: String? = null
        var receiptPreviewUrl: String? = null
        var receiptPdfUrl: String? = null
        var receiptPrintQueueUrl: String? = null
        var customerName: String? = null
        var customerPhone: String? = null
        var customerEmail: String? = null
        var items: List<SaleItemResponse>? = null
        var status: String? = null
        var totalAmount: String? = null
        var subtotal: String? = null
        var taxAmount: String? = null
        var discountAmount: String? = null
        var paymentType: String? = null
        var paymentStatus: String? = null
        var currency: String? = null
        var amountTendered: String? = null
        var changeAmount: String? = null
        var notes: String? = null
        var merchantId: Int? = null
        var storeId: Int? = null
        var customerId: Int? = null
        var createdAt: String? = null
        var saleDate: String? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON.
        var mask: Int = -1

        // If a key appears twice it is read twice and the later value wins, because each branch
        // overwrites its local.
        while (reader.s()) {
            when (reader.a0(options)) {
                -1 -> {
                    // A result of -1 matches none of the 28 names. This branch stores nothing and
                    // touches no mask bit.
                    reader.b0()
                    reader.c0()
                }
                0 -> {
                    // id has no mask bit and no default. A JSON null fails here at once, while an
                    // absent id fails after the loop.
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw JsonExceptions.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    saleNumber = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1 (value 2) for position 1. Every branch below follows the same
                    // rule, clearing 1 shl its position.
                    mask = mask and 2.inv()
                }
                2 -> {
                    receiptId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    receiptNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    receiptPrintUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    receiptPreviewUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    receiptPdfUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    receiptPrintQueueUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    customerName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    customerPhone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    customerEmail = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    items = itemsAdapter.fromJson(reader)
                    // The null check comes before the bit is cleared, so a clear bit 11 guarantees
                    // that items is non-null. The direct constructor call relies on this for
                    // items!!.
                    if (items == null) {
                        throw JsonExceptions.unexpectedNull("items", "items", reader)
                    }
                    mask = mask and 2048.inv()
                }
                12 -> {
                    // The required strings from status through currency follow the items pattern.
                    // If one of these keys is absent, its bit stays set, so the reflective path
                    // runs and the mask decides its value instead of an error here.
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw JsonExceptions.unexpectedNull("status", "status", reader)
                    }
                    mask = mask and 4096.inv()
                }
                13 -> {
                    totalAmount = stringAdapter.fromJson(reader)
                    if (totalAmount == null) {
                        throw JsonExceptions.unexpectedNull("totalAmount", "total_amount", reader)
                    }
                    mask = mask and 8192.inv()
                }
                14 -> {
                    subtotal = stringAdapter.fromJson(reader)
                    if (subtotal == null) {
                        throw JsonExceptions.unexpectedNull("subtotal", "subtotal", reader)
                    }
                    mask = mask and 16384.inv()
                }
                15 -> {
                    taxAmount = stringAdapter.fromJson(reader)
                    if (taxAmount == null) {
                        throw JsonExceptions.unexpectedNull("taxAmount", "tax_amount", reader)
                    }
                    mask = mask and 32768.inv()
                }
                16 -> {
                    discountAmount = stringAdapter.fromJson(reader)
                    if (discountAmount == null) {
                        throw JsonExceptions.unexpectedNull("discountAmount", "discount_amount", reader)
                    }
                    mask = mask and 65536.inv()
                }
                17 -> {
                    paymentType = stringAdapter.fromJson(reader)
                    if (paymentType == null) {
                        throw JsonExceptions.unexpectedNull("paymentType", "payment_type", reader)
                    }
                    mask = mask and 131072.inv()
                }
                18 -> {
                    paymentStatus = stringAdapter.fromJson(reader)
                    if (paymentStatus == null) {
                        throw JsonExceptions.unexpectedNull("paymentStatus", "payment_status", reader)
                    }
                    mask = mask and 262144.inv()
                }
                19 -> {
                    currency = stringAdapter.fromJson(reader)
                    if (currency == null) {
                        throw JsonExceptions.unexpectedNull("currency", "currency", reader)
                    }
                    mask = mask and 524288.inv()
                }
                20 -> {
                    amountTendered = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1048576.inv()
                }
                21 -> {
                    changeAmount = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2097152.inv()
                }
                22 -> {
                    notes = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4194304.inv()
                }
                23 -> {
                    // The JSON key merchant fills merchantId; likewise store fills storeId and
                    // customer fills customerId. toJson writes these same names back.
                    merchantId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 8388608.inv()
                }
                24 -> {
                    storeId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 16777216.inv()
                }
                25 -> {
                    customerId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 33554432.inv()
                }
                26 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 67108864.inv()
                }
                27 -> {
                    saleDate = nullableStringAdapter.fromJson(reader)
                    // Bit 27 (134217728) is the highest bit any branch clears, so bits 28 to 31
                    // stay set in every case.
                    mask = mask and 134217728.inv()
                }
            }
        }

        reader.o()

        // Bits 1 to 27 are all clear only when all 27 defaulted keys were read. With bit 0 and
        // bits 28 to 31 still set, the mask is then exactly 0xF0000001. Example: if notes is
        // missing, bit 22 (4194304) stays set, the mask is 0xF0400001, and the reflective path
        // runs.
        return if (mask == 0xF0000001.toInt()) {
            // Each !! below is sound because a guarded local is non-null whenever its bit was
            // cleared.
            SaleResponse(
                id = id ?: throw JsonExceptions.missingProperty("id", "id", reader),
                saleNumber = saleNumber,
                receiptId = receiptId,
                receiptNumber = receiptNumber,
                receiptPrintUrl = receiptPrintUrl,
                receiptPreviewUrl = receiptPreviewUrl,
                receiptPdfUrl = receiptPdfUrl,
                receiptPrintQueueUrl = receiptPrintQueueUrl,
                customerName = customerName,
                customerPhone = customerPhone,
                customerEmail = customerEmail,
                items = items!!,
                status = status!!,
                totalAmount = totalAmount!!,
                subtotal = subtotal!!,
                taxAmount = taxAmount!!,
                discountAmount = discountAmount!!,
                paymentType = paymentType!!,
                paymentStatus = paymentStatus!!,
                currency = currency!!,
                amountTendered = amountTendered,
                changeAmount = changeAmount,
                notes = notes,
                merchantId = merchantId,
                storeId = storeId,
                customerId = customerId,
                createdAt = createdAt,
                saleDate = saleDate,
            )
        } else {
            // The parameter types must match SaleResponse's constructor in order, followed by an
            // int mask and the marker class that Kotlin's default-argument constructor takes.
            // Changing a property's type or position in SaleResponse without editing this list
            // makes getDeclaredConstructor throw NoSuchMethodException.
            val localConstructor =
                constructorRef ?: SaleResponse::class.java.getDeclaredConstructor(
                    String::class.java,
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
                    List::class.java,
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
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }

            // The arguments follow that same order. For each set mask bit, Kotlin's defaults
            // constructor uses the declared default and ignores the null passed in that position.
            // The final null fills the marker slot.
            localConstructor.newInstance(
                id ?: throw JsonExceptions.missingProperty("id", "id", reader),
                saleNumber,
                receiptId,
                receiptNumber,
                receiptPrintUrl,
                receiptPreviewUrl,
                receiptPdfUrl,
                receiptPrintQueueUrl,
                customerName,
                customerPhone,
                customerEmail,
                items,
                status,
                totalAmount,
                subtotal,
                taxAmount,
                discountAmount,
                paymentType,
                paymentStatus,
                currency,
                amountTendered,
                changeAmount,
                notes,
                merchantId,
                storeId,
                customerId,
                createdAt,
                saleDate,
                mask,
                null,
            )
        }
    }

    /**
     * Writes every property under the same names fromJson reads, in options order, so output read
     * back by fromJson reaches the direct constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: SaleResponse?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.f()
        writer.r("id")
        stringAdapter.toJson(writer, value.id)
        writer.r("sale_number")
        nullableStringAdapter.toJson(writer, value.saleNumber)
        writer.r("receipt_id")
        nullableIntAdapter.toJson(writer, value.receiptId)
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
        writer.r("customer_name")
        nullableStringAdapter.toJson(writer, value.customerName)
        writer.r("customer_phone")
        nullableStringAdapter.toJson(writer, value.customerPhone)
        writer.r("customer_email")
        nullableStringAdapter.toJson(writer, value.customerEmail)
        writer.r("items")
        // items goes through itemsAdapter, so each element is written by the SaleItemResponse
        // adapter that Moshi resolved.
        itemsAdapter.toJson(writer, value.items)
        writer.r("status")
        stringAdapter.toJson(writer, value.status)
        writer.r("total_amount")
        stringAdapter.toJson(writer, value.totalAmount)
        writer.r("subtotal")
        stringAdapter.toJson(writer, value.subtotal)
        writer.r("tax_amount")
        stringAdapter.toJson(writer, value.taxAmount)
        writer.r("discount_amount")
        stringAdapter.toJson(writer, value.discountAmount)
        writer.r("payment_type")
        stringAdapter.toJson(writer, value.paymentType)
        writer.r("payment_status")
        stringAdapter.toJson(writer, value.paymentStatus)
        writer.r("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.r("amount_tendered")
        nullableStringAdapter.toJson(writer, value.amountTendered)
        writer.r("change_amount")
        nullableStringAdapter.toJson(writer, value.changeAmount)
        writer.r("notes")
        nullableStringAdapter.toJson(writer, value.notes)
        writer.r("merchant")
        nullableIntAdapter.toJson(writer, value.merchantId)
        writer.r("store")
        nullableIntAdapter.toJson(writer, value.storeId)
        writer.r("customer")
        nullableIntAdapter.toJson(writer, value.customerId)
        writer.r("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.r("sale_date")
        nullableStringAdapter.toJson(writer, value.saleDate)
        writer.l()
    }

    override fun toString(): String {
        // The capacity of 34 equals the result length: 21 characters for the prefix up to the open
        // parenthesis, 12 for SaleResponse and 1 for the closing parenthesis.
        return buildString(34) {
            append("GeneratedJsonAdapter(")
            append("SaleResponse")
            append(')')
        }
    }
}
