/*
 * Fetches summary data into todayStats, keeping the previous value if the fetch fails, then
 * reloads the list through refresh(true).
 */
package com.caldatec.feature.sales.list

import com.caldatec.core.common.Success

internal suspend fun SalesListViewModel.loadSales() {
    isLoading.value = true
    loadError.value = null

    val result = salesSource.fetchSales()
    if (result is Success) {
        todayStats = result.data
    }

    refresh(true)
}
