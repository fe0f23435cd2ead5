/*
 * Clears focus whenever listState.i.d() is true. With force = false, a component that has captured
 * focus keeps it.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusManager

internal fun clearFocusOnScrollAction(listState: LazyListState, focusManager: FocusManager) {
    if (listState.i.d()) {
        focusManager.clearFocus(force = false)
    }
}
