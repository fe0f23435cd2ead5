package com.caldatec.feature.dashboard

import androidx.compose.runtime.MutableState

/**
 * Closes the search and forwards a navigate-to-POS request.
 */
internal class CloseSearchAndNavigateAction(
    private val showSearch: MutableState<Boolean>,
    private val onNavigateToPos: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The search closes before the navigation callback runs, not after.
        showSearch.setMenuVisible(false)
        onNavigateToPos()
    }
}
