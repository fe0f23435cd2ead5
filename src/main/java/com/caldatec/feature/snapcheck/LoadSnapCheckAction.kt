/*
 * Builds a load action that resets the step to 1 and clears the items before launching the load in
 * the view model scope.
 */
package com.caldatec.feature.snapcheck

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

@Suppress("NOTHING_TO_INLINE")
private inline fun SnapCheckViewModel.loadSnapCheckAction(snapCheckId: Int): () -> Unit = {
    step.intValue = 1
    items.value = emptyList()
    viewModelScope.launch {
        loadSnapCheckSuspend(snapCheckId)
    }
}
