/*
 * Returns the repository's receipt bytes for receiptId; a null result passes straight through to
 * the caller, DownloadReceiptCoroutine.
 */
package com.caldatec.feature.sales.detail

import kotlinx.coroutines.CoroutineScope

class LoadReceiptCoroutine(
    private val viewModel: SaleDetailViewModel, private val receiptId: Int
) : suspend (CoroutineScope) -> ByteArray? {
    override suspend fun invoke(scope: CoroutineScope): ByteArray? =
        viewModel.saleRepository.getSaleReceiptBytes(receiptId)
}
