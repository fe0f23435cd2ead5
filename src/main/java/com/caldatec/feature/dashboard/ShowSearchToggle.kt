package com.caldatec.feature.dashboard

import androidx.compose.runtime.MutableState

/**
 * This never hides the search bar. It only ever sets true.
 */
class ShowSearchToggle(private val showSearch: MutableState<Boolean>) : () -> Unit {

    /**
     * Show the dashboard search bar.
     *
     * Sets the captured `MutableState<Boolean>` `showSearch` to `true`.
     */
    override fun invoke() {
        showSearch.value = true
    }

}
