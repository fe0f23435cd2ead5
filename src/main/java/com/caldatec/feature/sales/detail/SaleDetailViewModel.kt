/*
 * Holds the sale detail state as Compose MutableState fields that this package's coroutine classes
 * assign directly. sale, isLoading and errorMessage serve the sale load, while isDownloading and
 * receiptBytes serve the receipt.
 */
package com.caldatec.feature.sales.detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.caldatec.core.data.repository.SalesRepository
import com.caldatec.core.network.api.SaleResponse
import kotlin.reflect.jvm.internal.impl.load.kotlin.n_2

/**
 * LoadSaleCoroutine reads saleSource through its P member cast to SalesRepository; saleRepository
 * supplies the receipt bytes.
 */
class SaleDetailViewModel(
    @JvmField val saleSource: n_2,
    @JvmField val saleRepository: SalesRepository
) : ViewModel() {

    @JvmField val sale: MutableState<SaleResponse?> = mutableStateOf(null)
    @JvmField val isLoading: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val errorMessage: MutableState<String?> = mutableStateOf(null)

    @JvmField val isDownloading: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Set by DownloadReceiptCoroutine and reset to null by OpenReceiptCoroutine.
     */
    @JvmField val receiptBytes: MutableState<ByteArray?> = mutableStateOf(null)

    fun getSale(): SaleResponse? = sale.value

    /** The load error, as the screen body reads it. */
    val error: String?
        get() = errorMessage.value
}
