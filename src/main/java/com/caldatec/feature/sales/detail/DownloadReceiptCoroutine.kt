/*
 * Downloads receipt bytes through LoadReceiptCoroutine on the i0_2.b context and stores them in
 * the view model's receiptBytes, with isDownloading true for the whole call.
 */
package com.caldatec.feature.sales.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.i0_2
import kotlinx.coroutines.withContext

class DownloadReceiptCoroutine(
    private val viewModel: SaleDetailViewModel, private val receiptId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isDownloading.value = true
        try {
            viewModel.receiptBytes.value = withContext(i0_2.b, LoadReceiptCoroutine(viewModel, receiptId))
        } catch (e: Exception) {
            viewModel.errorMessage.value = "Failed to download receipt: " + e.message
        } finally {
            viewModel.isDownloading.value = false
        }
    }
}
