package com.caldatec.feature.assistant.presentation

import androidx.compose.foundation.lazy.l0_2
import androidx.compose.ui.focus.FocusManager

internal fun clearFocusOnScrollAction(listState: l0_2, focusManager: FocusManager) {
    // force = false leaves focus in place if the focused element has captured it.
    if (listState.i.d()) {
        focusManager.clearFocus(force = false)
    }
}
