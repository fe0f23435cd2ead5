/*
 * Adds the snap check detail rows to a lazy list in a fixed order: summary, optional rejection
 * text and status banners, the two headers, then the item rows or an empty message, and finally a
 * loading indicator or load-more button.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.caldatec.core.network.api.SnapCheckResponse

fun LazyListScope.snapCheckListContent(
    snapCheck: SnapCheckResponse,
    isApproved: Boolean,
    isRejected: Boolean,
    viewModel: SnapCheckViewModel,
    isTerminal: Boolean,
    isEditable: Boolean,
) {
    item(key = "summary") {
        SnapCheckSummaryContent(snapCheck, viewModel)
    }

    if (snapCheck.rejectionReason.isNotBlank()) {
        item(key = "rejection") {
            SnapCheckRejectionContent(snapCheck)
        }
    }

    if (isApproved) {
        item(key = "approved") { ApprovedBanner() }
    }

    if (isRejected) {
        item(key = "rejected") { RejectedBanner() }
    }

    item(key = "items_header") {
        ItemsHeaderContent(viewModel, isTerminal)
    }

    item(key = "table_header") {
        SnapCheckTableHeaderContent(isTerminal)
    }

    if (viewModel.items.isEmpty()) {
        item(key = "empty") { EmptyItemsMessage() }
    } else {
        // Rows are keyed by item id, so ids must be unique because Compose rejects duplicate keys,
        // and stable keys keep each row's state attached as pages are appended.
        itemsIndexed(
            items = viewModel.items,
            key = { _, item -> item.id },
        ) { index, item ->
            SnapCheckItemRowContent(
                index = index,
                item = item,
                viewModel = viewModel,
                isTerminal = isTerminal,
                isEditable = isEditable,
            )
        }
    }

    // While a page is loading the button is replaced by the indicator, so it can't trigger a
    // second load.
    if (viewModel.isLoadingMore.value) {
        item(key = "loading_more") { LoadingMoreIndicator() }
    } else if (viewModel.canLoadMore.value) {
        item(key = "load_more_btn") {
            LoadMoreButtonContent(viewModel)
        }
    }
}
