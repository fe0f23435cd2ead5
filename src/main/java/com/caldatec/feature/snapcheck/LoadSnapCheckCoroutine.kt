/*
 * Resets step to 1 and clears items, then runs loadSnapCheckSuspend in viewModelScope, so old
 * items never show while the new snap check loads.
 */
package com.caldatec.feature.snapcheck

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun SnapCheckViewModel.loadSnapCheckCoroutine(snapCheckId: Int) {
    step.intValue = 1
    items.value = emptyList()

    viewModelScope.launch {
        loadSnapCheckSuspend(snapCheckId)
    }
}
