/*
 * Fetches the page after the current step and appends its items, merging server quantities into
 * the input map. State changes only on success, so a failed call leaves step unchanged and the
 * same page is requested again.
 */
package com.caldatec.feature.snapcheck

/**
 * Loads the next page of items and appends it to the current list.
 */
internal suspend fun SnapCheckViewModel.loadMoreItemsSuspend(snapCheckId: Int) {
    isSubmitting.value = true
    setSearchQuery(null)
    // E.g. step 2 requests page 3; step becomes 3 only after success.
    val nextStep = step.intValue + 1

    val tabularResult = repository.fetchSnapCheckTabularPage(snapCheckId, nextStep, limit)

    when (tabularResult) {
        is com.caldatec.core.common.Success -> {
            val tabularData = tabularResult.data
            items.value = getItems() + tabularData.items

            canSubmit.value = tabularData.hasMore

            step.intValue = nextStep
            retryCount.intValue = tabularData.totalCount

            // Pre-populate inputs for items that already have quantities on server
            itemsMap.value = getItemsMap() + tabularData.items
                .filter { it.actualQuantity != null }
                .associate { it.id to (it.actualQuantity?.toInt()?.toString() ?: "") }

            selectedIndex.intValue = getItems().count { it.isVerified }
        }

        is com.caldatec.core.common.ErrorResult -> {
            setSearchQuery(tabularResult.exception.message ?: "Failed to load more items")
        }

        else -> {}
    }
    // Runs for every result, as no branch returns early.
    isSubmitting.value = false
}
