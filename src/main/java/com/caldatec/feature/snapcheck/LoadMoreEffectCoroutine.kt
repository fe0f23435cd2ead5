/*
 * Calls the view model's loadMore only when shouldLoadMore currently reads true.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.runtime.State

fun loadMoreEffectCoroutine(
    shouldLoadMore: State<Boolean>,
    viewModel: SnapCheckViewModel,
) {
    if (shouldLoadMore.value) {
        viewModel.loadMore()
    }
}
