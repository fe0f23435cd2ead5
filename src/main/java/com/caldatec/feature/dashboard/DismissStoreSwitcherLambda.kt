/*
 * Callback that hides the store switcher by setting the shared state it wraps to false.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.MutableState

class DismissStoreSwitcherLambda(
    private val showStoreSwitcher: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showStoreSwitcher.value = false
        return
    }
}
