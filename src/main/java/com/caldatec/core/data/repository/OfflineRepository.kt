package com.caldatec.core.data.repository

import com.caldatec.core.network.api.ReportApi

/**
 * Only wraps the report API, exposed as offlineApi.
 */
class OfflineRepository(
    val offlineApi: ReportApi,
) {
    /** The offline status of a merchant (dev tools). */
    suspend fun loadOfflineStatus(merchantId: Int) = OfflineStatusContinuation(this, merchantId).execute()
}
