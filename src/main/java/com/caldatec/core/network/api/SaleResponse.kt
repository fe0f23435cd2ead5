/*
 * Describes one sale as the API returns it, with snake_case JSON keys mapped onto camelCase
 * properties through @Json names. id is the only property without a default. items, status and the
 * amount, payment and currency fields default to non-null values, and the rest default to null, so
 * a reply that leaves them out still builds. A secondary constructor builds the same class from
 * differently named values. Two read-only getters expose payment_type and change_amount under the
 * names paymentMethod and changeDue.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Equality, copy and the componentN functions cover only the primary constructor properties, so
 * paymentMethod and changeDue play no part in them. The secondary constructor renames several
 * inputs: receiptDownloadUrl becomes receiptPdfUrl, paymentMethod becomes paymentType and
 * changeDue becomes changeAmount. createdAt fills both createdAt and saleDate. paidAt,
 * cancelledAt, createdById and updatedAt are accepted but not stored. merchantId, storeId,
 * taxAmount and discountAmount keep their defaults.
 */
@JsonClass(generateAdapter = true)
data class SaleResponse(
    val id: String,
    @Json(name = "sale_number") val saleNumber: String? = null,
    @Json(name = "receipt_id") val receiptId: Int? = null,
    @Json(name = "receipt_number") val receiptNumber: String? = null,
    @Json(name = "receipt_print_url") val receiptPrintUrl: String? = null,
    @Json(name = "receipt_preview_url") val receiptPreviewUrl: String? = null,
    @Json(name = "receipt_pdf_url") val receiptPdfUrl: String? = null,
    @Json(name = "receipt_print_queue_url") val receiptPrintQueueUrl: String? = null,
    @Json(name = "customer_name") val customerName: String? = null,
    @Json(name = "customer_phone") val customerPhone: String? = null,
    @Json(name = "customer_email") val customerEmail: String? = null,
    val items: List<SaleItemResponse> = emptyList(),
    val status: String = "PENDING",
    @Json(name = "total_amount") val totalAmount: String = "0.00",
    val subtotal: String = "0.00",
    @Json(name = "tax_amount") val taxAmount: String = "0.00",
    @Json(name = "discount_amount") val discountAmount: String = "0.00",
    @Json(name = "payment_type") val paymentType: String = "CASH",
    @Json(name = "payment_status") val paymentStatus: String = "PENDING",
    val currency: String = "KES",
    @Json(name = "amount_tendered") val amountTendered: String? = null,
    @Json(name = "change_amount") val changeAmount: String? = null,
    val notes: String? = null,
    @Json(name = "merchant") val merchantId: Int? = null,
    @Json(name = "store") val storeId: Int? = null,
    @Json(name = "customer") val customerId: Int? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "sale_date") val saleDate: String? = null,
) {
    /** A sale built from a create reply (SalesRepository.toSaleResponse), under that code's names. */
    constructor(
        id: String,
        saleNumber: String?,
        receiptId: Int?,
        receiptNumber: String?,
        receiptPrintUrl: String?,
        receiptPreviewUrl: String?,
        receiptDownloadUrl: String?,
        receiptPrintQueueUrl: String?,
        customerName: String?,
        customerEmail: String?,
        customerPhone: String?,
        items: List<SaleItemResponse>,
        status: String,
        subtotal: String,
        totalAmount: String,
        paidAt: String?,
        cancelledAt: String?,
        paymentMethod: String,
        paymentStatus: String,
        currency: String,
        amountTendered: String?,
        changeDue: String?,
        notes: String?,
        createdById: Int?,
        organizationId: Int?,
        createdAt: String?,
        updatedAt: String?,
    ) : this(
        id = id, saleNumber = saleNumber, receiptId = receiptId, receiptNumber = receiptNumber,
        receiptPrintUrl = receiptPrintUrl, receiptPreviewUrl = receiptPreviewUrl, receiptPdfUrl = receiptDownloadUrl,
        receiptPrintQueueUrl = receiptPrintQueueUrl, customerName = customerName, customerPhone = customerPhone,
        customerEmail = customerEmail, items = items, status = status, totalAmount = totalAmount, subtotal = subtotal,
        paymentType = paymentMethod, paymentStatus = paymentStatus, currency = currency,
        amountTendered = amountTendered, changeAmount = changeDue, notes = notes, customerId = organizationId,
        createdAt = createdAt, saleDate = createdAt,
    )

    /** payment_type, as the share text reads it. */
    val paymentMethod: String
        get() = paymentType

    /** change_amount, as the receipt summary reads it. */
    val changeDue: String?
        get() = changeAmount
}
