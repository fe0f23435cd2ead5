/*
 * Fills the lazy list scope each time it is invoked. j_2.f adds salesItems.size entries rendered
 * by a SalesItemsContent, and j_2.d adds one LoadMoreFooter entry after them only while
 * canLoadMore is true. Both content lambdas are wrapped by d_2 and hold the same viewModel, from
 * which they read state themselves.
 */
package com.caldatec.feature.sales.list

import androidx.compose.foundation.lazy.j_2
import kotlin.jvm.internal.Lambda

/**
 * Lazy list content: one item per loaded sale, followed by the load-more
 * footer while more sales are available.
 */
class SalesListContent(
    private val viewModel: SalesListViewModel,
    private val onSaleClick: (Any?) -> Unit,
) : Lambda<Unit>(1), (j_2) -> Unit {
    override fun invoke(lazyListScope: j_2) {
        // The size is read once here, so the entry count is the salesItems size at the moment this
        // scope is built.
        val size = viewModel.salesItems.value.size
        val itemContent = SalesItemsContent(viewModel, onSaleClick)
        j_2.f(
            lazyListScope,
            size,
            androidx.compose.runtime.internal.d_2(-843712469, itemContent, true),
        )
        // When canLoadMore is false no footer entry exists, so neither the count text nor the
        // loadMore button appears.
        if (viewModel.canLoadMore.value) {
            val footer = LoadMoreFooter(viewModel)
            j_2.d(
                lazyListScope,
                null,
                androidx.compose.runtime.internal.d_2(753567677, footer, true),
                3,
            )
        }
    }
}
