package com.caldatec.core.data.repository

import com.caldatec.core.network.api.CreateSaleRequest
import com.caldatec.core.network.api.CreateSaleResponse
import com.caldatec.core.network.api.SaleApi
import com.caldatec.core.network.api.SaleResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The Retrofit interface, as queueReceiptPrintSuspend names it. */
internal val SalesRepository.saleApi: SaleApi
    get() = salesApi

/** CreateSaleResponse.toSaleResponse called with the reply as first argument (CreateSale). */
internal fun SalesRepository.toSaleResponse(body: CreateSaleResponse, request: CreateSaleRequest): SaleResponse =
    body.toSaleResponse(request)

/** The receipt PDF call of the second SalesRepository declaration (ReceiptPdfContinuation.kt, left out). */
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
