package com.caldatec.feature.snapcheck

import kotlin.jvm.internal.Lambda

class ShouldLoadMore(
    private val lazyListState: androidx.compose.foundation.lazy.LazyListState,
    private val viewModel: SnapCheckViewModel
) : Lambda<Boolean>(0), () -> Boolean {
    override fun invoke(): Boolean {
        val info = lazyListState.j()
        val total = info.j
        // An empty visible list counts as index 0, so with 5 or fewer rows the threshold is met at
        // once.
        val lastVisible = info.g.lastOrNull()?.a ?: 0
        // Load more once the last visible row is within five rows of the end
        return lastVisible >= total - 5 && !viewModel.isLoading.value && viewModel.canSubmit.value
    }
}
