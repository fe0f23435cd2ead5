package com.caldatec.feature.snapcheck

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Resets step to 1 and empties items before loading, so earlier data isn't shown meanwhile.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun SnapCheckViewModel.loadSnapCheckAction(snapCheckId: Int): () -> Unit = {
    step = 1
    items = emptyList()
    viewModelScope.launch {
        loadSnapCheckSuspend(snapCheckId)
    }
}
