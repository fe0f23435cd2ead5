/*
 * Closes the store switcher by setting the shared flag to false; a call while the switcher is
 * already hidden changes nothing.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.MutableState

/**
 * Dismiss store switcher action
 */
internal class DismissStoreSwitcherAction(
    private val showStoreSwitcher: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showStoreSwitcher.value = false
    }
}
