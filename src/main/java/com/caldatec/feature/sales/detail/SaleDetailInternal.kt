package com.caldatec.feature.sales.detail

import kotlinx.coroutines.coroutineScope

/** The coroutine bodies of the sale detail screen, as its actions launch them. */
internal object SaleDetailInternal {
    /** Loads the sale (LoadSaleCoroutine). */
    suspend fun LoadSaleCoroutine(viewModel: SaleDetailViewModel, saleId: String) =
        coroutineScope { com.caldatec.feature.sales.detail.LoadSaleCoroutine(viewModel, saleId).invoke(this) }

    /** Downloads the receipt PDF into the view model (DownloadReceiptCoroutine). */
    suspend fun DownloadReceiptCoroutine(viewModel: SaleDetailViewModel, receiptId: Int) =
        coroutineScope { com.caldatec.feature.sales.detail.DownloadReceiptCoroutine(viewModel, receiptId).invoke(this) }
}
