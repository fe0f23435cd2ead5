/*
 * Declares SalesRepository around salesApi. It downloads a receipt PDF on the IO dispatcher and
 * reports failures by throwing IOException instead of returning a result wrapper.
 */
package com.caldatec.core.data.repository

import api.SalesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

class SalesRepository(
    val salesApi: SalesApi
) {
    suspend fun downloadReceiptPdf(receiptId: Int) = withContext(Dispatchers.IO) {
        try {
            val response = salesApi.getReceiptPdf(receiptId)
            if (!response.isSuccessful) {
                throw IOException("Failed to download receipt PDF: ${response.message()}")
            }
            response.body()?.d()
        } catch (e: IOException) {
            // IOExceptions, including the one thrown for a non-2xx response, are rethrown
            // unchanged so they are not wrapped again as network errors.
            throw e
        } catch (e: Exception) {
            throw IOException("Network error: ${e.message}", e)
        }
    }
}
