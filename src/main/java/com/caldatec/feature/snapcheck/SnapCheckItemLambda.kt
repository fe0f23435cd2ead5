/*
 * Builds lazy-list item content that renders SnapCheckItem for one response from view model state.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caldatec.core.network.api.SnapCheckResponse

@Suppress("NOTHING_TO_INLINE")
internal inline fun snapCheckItemLambda(
    response: SnapCheckResponse,
    viewModel: SnapCheckViewModel
): @Composable LazyItemScope.() -> Unit = {
    val selectedIndex = viewModel.selectedIndex.intValue
    val retryCount = viewModel.retryCount.intValue
    val itemCount = viewModel.items.size
    SnapCheckItem(response, selectedIndex, if (retryCount < itemCount) itemCount else retryCount)
}
