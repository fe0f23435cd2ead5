package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiResult
import com.caldatec.core.network.api.CreateSaleRequest
import com.caldatec.core.network.api.CreateSaleResponse
import com.caldatec.core.network.api.SaleApi
import com.caldatec.core.network.api.SaleResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SalesRepository(internal val salesApi: SaleApi) {

    suspend fun fetchAllSales(limit: Int): ApiResult<SalesPage> {
        return withContext(Dispatchers.IO) {
            // The fetch runs on the IO dispatcher, so the calling thread is not blocked.
            FetchAllSalesSuspend(this@SalesRepository, limit)()
        }
    }

    /** fetchAllSales under the name its continuation (ContentTypeLookupAlt) resumes. */
    suspend fun fetchSales(limit: Int): ApiResult<SalesPage> = fetchAllSales(limit)

    // The calls under the names their callers use (the work is in this package's continuations).

    /** One sale by id. */
    suspend fun getSale(saleId: String) = GetSaleContinuation(this, saleId).execute()

    /** One page of sales; search matches the sale or receipt number and the customer. */
    suspend fun getSales(page: Int, pageSize: Int, status: String?, search: String?, dateFrom: String?, dateTo: String?) =
        GetSalesContinuation(this, page, pageSize, status, search, dateFrom, dateTo).execute()

    /** Creates a sale from the cart request. */
    suspend fun createSale(request: CreateSaleRequest) = CreateSale(this, request)()

    /** The receipt PDF (sale detail); a receipt has the id of its sale. */
    suspend fun getSaleReceiptBytes(receiptId: Int): ByteArray? = downloadReceiptPdf(receiptId)

    /** The receipt PDF (POS). */
    suspend fun fetchSalePdf(receiptId: Int): ByteArray? = downloadReceiptPdf(receiptId)

    /** The receipt as HTML for a paper size ("thermal", "a4") and layout ("receipt"). */
    suspend fun fetchReceiptPreview(receiptId: Int, paperSize: String, layout: String): String =
        ReceiptPreviewFetcher(this, receiptId, paperSize, layout).fetch()

    /** Puts the receipt on the printer queue. */
    suspend fun requestReceiptPrint(receiptId: Int) = queueReceiptPrintSuspend(receiptId)

    /** The payment methods of the business. */
    suspend fun getPaymentMethods(active: Boolean) = listPaymentMethods(active)

    /**
     * Returns the first quoted value of an "error", "detail" or "message" key
     * in a raw body, else the body's first 240 characters.
     */
    internal fun extractErrorMessage(raw: String?): String? {
        if (raw.isNullOrBlank()) return null

        // Keys are tried in this order, and the first one that yields a quoted value wins, even if
        // a later key appears earlier in the body.
        val keys = listOf("\"error\"", "\"detail\"", "\"message\"")
        for (key in keys) {
            val keyIndex = raw.indexOf(key)
            if (keyIndex < 0) continue
            val colonIndex = raw.indexOf(':', startIndex = keyIndex + key.length)
            if (colonIndex < 0) continue
            val firstQuote = raw.indexOf('"', startIndex = colonIndex + 1)
            if (firstQuote < 0) continue
            val secondQuote = raw.indexOf('"', startIndex = firstQuote + 1)
            if (secondQuote > firstQuote) {
                // The value runs to the next quote after the opening one; for {"detail":"Not
                // found"} this returns Not found.
                return raw.substring(firstQuote + 1, secondQuote)
            }
        }

        // No key gave a value, so the raw body is returned, capped at 240 characters.
        return raw.take(240)
    }

    /**
     * Fields missing from the create reply are filled from the request or fixed: status COMPLETED,
     * payment status PAID, currency KES, and subtotal equal to totalAmount. A null id becomes an
     * empty string.
     */
    internal fun CreateSaleResponse.toSaleResponse(request: CreateSaleRequest): SaleResponse {
        return SaleResponse(
            id = this.id?.toString().orEmpty(),
            saleNumber = this.saleNumber,
            receiptId = this.receiptId,
            receiptNumber = this.receiptNumber,
            receiptPrintUrl = this.receiptPrintUrl,
            receiptPreviewUrl = this.receiptPreviewUrl,
            receiptDownloadUrl = this.receiptDownloadUrl,
            receiptPrintQueueUrl = this.receiptPrintQueueUrl,
            customerName = this.customer?.name,
            customerEmail = this.customer?.email,
            customerPhone = this.customer?.phone,
            items = this.items,
            status = "COMPLETED",
            subtotal = this.totalAmount,
            totalAmount = this.totalAmount,
            paidAt = null,
            cancelledAt = null,
            paymentMethod = request.paymentMethod,
            paymentStatus = "PAID",
            currency = "KES",
            amountTendered = request.amountTendered,
            changeDue = this.changeDue,
            notes = request.notes,
            createdById = null,
            organizationId = request.customerId,
            createdAt = this.saleDate,
            updatedAt = null,
        )
    }
}
