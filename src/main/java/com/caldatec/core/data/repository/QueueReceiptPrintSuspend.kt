/*
 * Queues a receipt print and returns the server's response. Failures are reported as a thrown
 * IOException rather than as an ApiResult.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.network.api.ReceiptPrintResponse
import java.io.IOException

internal suspend fun SalesRepository.queueReceiptPrintSuspend(receiptId: Int): ReceiptPrintResponse =
    try {
        val response = saleApi.queueReceiptPrint(receiptId)
        if (response.raw().isSuccessful) {
            response.body() ?: throw IOException("Empty printer queue response")
        } else {
            throw IOException("Failed to queue receipt print: ${response.raw().message}")
        }
    } catch (e: IOException) {
        // IOExceptions from the branches above pass through unwrapped. Any other exception is
        // wrapped with its cause kept.
        throw e
    } catch (e: Exception) {
        throw IOException("Network error: ${e.message}", e)
    }
