/*
 * Models the JSON body returned after a sale is created, mapping snake_case keys onto Kotlin
 * properties through @Json names and Moshi codegen. Money values such as total_amount and
 * change_due are kept as strings, and three read-only getters expose saleId, receiptPdfUrl and
 * createdAt under other names.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter has a default, so any key may be absent from the JSON. Only success, totalAmount
 * and items are non-null, and they fall back to false, "0.00" and an empty list. The three getters
 * below have no backing field and are not in the adapter's key list, so they play no part in
 * reading or writing JSON.
 */
@JsonClass(generateAdapter = true)
data class CreateSaleResponse(
    val success: Boolean = false,
    @Json(name = "sale_id")
    val saleId: Int? = null,
    @Json(name = "sale_number")
    val saleNumber: String? = null,
    @Json(name = "receipt_id")
    val receiptId: Int? = null,
    @Json(name = "receipt_number")
    val receiptNumber: String? = null,
    @Json(name = "receipt_print_url")
    val receiptPrintUrl: String? = null,
    @Json(name = "receipt_preview_url")
    val receiptPreviewUrl: String? = null,
    @Json(name = "receipt_pdf_url")
    val receiptPdfUrl: String? = null,
    @Json(name = "receipt_print_queue_url")
    val receiptPrintQueueUrl: String? = null,
    @Json(name = "total_amount")
    val totalAmount: String = "0.00",
    @Json(name = "payment_amount")
    val paymentAmount: String? = null,
    @Json(name = "change_due")
    val changeDue: String? = null,
    @Json(name = "amount_paid")
    val amountPaid: String? = null,
    @Json(name = "balance_due")
    val balanceDue: String? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    val items: List<SaleItemResponse> = emptyList(),
    val customer: SaleCustomer? = null,
    val message: String? = null,
    val error: String? = null,
) {
    /** sale_id, as SalesRepository.toSaleResponse reads it. */
    val id: Int?
        get() = saleId

    /** receipt_pdf_url, as SalesRepository.toSaleResponse reads it. */
    val receiptDownloadUrl: String?
        get() = receiptPdfUrl

    /** created_at, as SalesRepository.toSaleResponse reads it. */
    val saleDate: String?
        get() = createdAt
}
