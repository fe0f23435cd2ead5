package com.caldatec.feature.dashboard

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

// androidx.compose.foundation.lazy members under their renamed names, for this package's callers.

/** LazyListState.layoutInfo. */
internal fun LazyListState.j(): LazyListLayoutInfo = layoutInfo

/** LazyListLayoutInfo.totalItemsCount. */
internal val LazyListLayoutInfo.j: Int get() = totalItemsCount

/** LazyListLayoutInfo.visibleItemsInfo. */
internal val LazyListLayoutInfo.g: List<LazyListItemInfo> get() = visibleItemsInfo

/** LazyListItemInfo.index. */
internal val LazyListItemInfo.a: Int get() = index
