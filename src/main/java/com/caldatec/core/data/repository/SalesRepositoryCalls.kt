package com.caldatec.core.data.repository

import com.caldatec.core.common.Result
import com.caldatec.core.network.api.CreateSaleRequest
import com.caldatec.core.network.api.CreateSaleResponse
import com.caldatec.core.network.api.PaymentMethodResponse
import com.caldatec.core.network.api.ReceiptPrintResponse
import com.caldatec.core.network.api.SaleApi
import com.caldatec.core.network.api.SaleResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The calls of SalesRepository under the names its callers use; each runs the continuation or
// extension of this package that holds the call's logic.

/** The Retrofit interface, as queueReceiptPrintSuspend names it. */
internal val SalesRepository.saleApi: SaleApi
    get() = salesApi

/** One sale by id. */
suspend fun SalesRepository.getSale(saleId: String) = GetSaleContinuation(this, saleId).execute()

/** One page of sales; search matches the sale or receipt number and the customer. */
suspend fun SalesRepository.getSales(
    page: Int,
    pageSize: Int,
    status: String?,
    search: String?,
    dateFrom: String?,
    dateTo: String?,
) = GetSalesContinuation(this, page, pageSize, status, search, dateFrom, dateTo).execute()

/** Creates a sale from the cart request. */
suspend fun SalesRepository.createSale(request: CreateSaleRequest): Result<SaleResponse> =
    CreateSale(this, request)()

/** CreateSaleResponse.toSaleResponse called with the reply as first argument (CreateSale). */
internal fun SalesRepository.toSaleResponse(body: CreateSaleResponse, request: CreateSaleRequest): SaleResponse =
    body.toSaleResponse(request)

/** The receipt PDF of the second SalesRepository declaration (ReceiptPdfContinuation.kt). */
suspend fun SalesRepository.downloadReceiptPdf(receiptId: Int): ByteArray? = withContext(Dispatchers.IO) {
    try {
        val response = salesApi.getReceiptPdf(receiptId)
        if (!response.isSuccessful) {
            throw IOException("Failed to download receipt PDF: ${response.message()}")
        }
        response.body()?.bytes()
    } catch (e: IOException) {
        throw e
    } catch (e: Exception) {
        throw IOException("Network error: ${e.message}", e)
    }
}

/** The receipt PDF, as the sale detail screen names it. */
suspend fun SalesRepository.getSaleReceiptBytes(receiptId: Int): ByteArray? = downloadReceiptPdf(receiptId)

/** The receipt PDF, as the POS names it. */
suspend fun SalesRepository.fetchSalePdf(receiptId: Int): ByteArray? = downloadReceiptPdf(receiptId)

/** The receipt as HTML for a paper size ("thermal", "a4") and layout ("receipt"). */
suspend fun SalesRepository.fetchReceiptPreview(receiptId: Int, paperSize: String, layout: String): String =
    ReceiptPreviewFetcher(this, receiptId, paperSize, layout).fetch()

/** Puts the receipt on the printer queue. */
suspend fun SalesRepository.requestReceiptPrint(receiptId: Int): ReceiptPrintResponse =
    queueReceiptPrintSuspend(receiptId)

/** The payment methods of the business, as the POS names the call. */
suspend fun SalesRepository.getPaymentMethods(active: Boolean): Result<List<PaymentMethodResponse>> =
    listPaymentMethods(active)

/** Today's (or any range's) total and count. */
suspend fun SalesRepository.getSalesSummary(startDate: String, endDate: String) =
    fetchSalesSummary(startDate, endDate)
