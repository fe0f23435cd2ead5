/*
 * Loads the snapcheck, then the item page at the current step, replacing the item list and merging
 * server quantities into the input and pending maps. The item page is requested only if the
 * snapcheck load succeeded.
 */
package com.caldatec.feature.snapcheck

/**
 * Loads the snapcheck and the current page of its items into the view model state.
 */
internal suspend fun SnapCheckViewModel.loadSnapCheckSuspend(snapCheckId: Int) {
    isLoading.value = true
    setSearchQuery(null)
    val snapCheckResult = repository.loadSnapCheck(snapCheckId)
    when (snapCheckResult) {
        is com.caldatec.core.common.Success -> {
            response.value = snapCheckResult.data
        }

        is com.caldatec.core.common.ErrorResult -> {
            setSearchQuery(snapCheckResult.exception.message ?: "Failed to load snapcheck")
            // Cleared here because the early return skips the reset at the end.
            isLoading.value = false
            return
        }

        else -> {}
    }

    // Uses the current step, so a reload after paging fetches that page rather than the first.
    val tabularResult = repository.fetchSnapCheckTabularPage(snapCheckId, step.intValue, limit)
    when (tabularResult) {
        is com.caldatec.core.common.Success -> {
            val tabularData = tabularResult.data
            // Replaces the list, unlike the load-more path, and leaves step unchanged.
            items.value = tabularData.items

            canSubmit.value = tabularData.hasMore
            retryCount.intValue = tabularData.totalCount

            // Merge quantities already present in the response into the input map
            itemsMap.value = getItemsMap() + tabularData.items
                .filter { it.actualQuantity != null }
                .associate { it.id to (it.actualQuantity?.toInt()?.toString() ?: "") }

            // Merge reported quantities into pendingItems
            pendingItems.value += tabularData.items
                .filter { it.reportedQuantity != null }
                .associate { it.id to (it.reportedQuantity?.toInt()?.toString() ?: "") }

            // Counts only this page, which is now the whole list.
            selectedIndex.intValue = tabularData.items.count { it.isVerified }
        }

        is com.caldatec.core.common.ErrorResult -> {
            setSearchQuery(tabularResult.exception.message ?: "Failed to load items")
        }

        else -> {}
    }
    isLoading.value = false
}
