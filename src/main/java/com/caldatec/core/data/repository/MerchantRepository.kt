package com.caldatec.core.data.repository

import remote.CardApi
import com.caldatec.core.data.repository.loadStoresForMerchant as loadStores

/**
 * Wraps a CardApi instance supplied by the caller.
 */
class MerchantRepository(
    internal val merchantApi: CardApi,
) {
    /** The stores of a merchant (store picker). */
    suspend fun loadStoresForMerchant(merchantId: Int) = loadStores(merchantId)
}
