/*
 * Fetches a receipt preview as text for the given paper size and layout. It signals every failure
 * by throwing IOException rather than returning a result type.
 */
package com.caldatec.core.data.repository

import java.io.IOException

class ReceiptPreviewFetcher(
    private val repository: SalesRepository,
    private val receiptId: Int,
    private val paperSize: String,
    private val layout: String,
) {
    suspend fun fetch(): String {
        return try {
            val response = repository.salesApi.getReceiptPreview(
                id = receiptId,
                paperSize = paperSize,
                layout = layout,
            )
            if (!response.isSuccessful) {
                throw IOException("Failed to load receipt preview: " + response.message())
            }

            response.body()?.string() ?: throw IOException("Empty receipt preview response")
        } catch (e: IOException) {
            // IOExceptions raised above pass through unchanged, and only other exceptions get
            // wrapped below with their cause.
            throw e
        } catch (e: Exception) {
            throw IOException("Network error: ${e.message}", e)
        }
    }
}
