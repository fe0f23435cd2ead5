/*
 * Callback that shows the store switcher by passing its state holder and true to setDialogVisible.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.g1_2

class ShowStoreSwitcherAction2(
    private val showStoreSwitcher: g1_2<Boolean>,
) : () -> Any {
    override fun invoke(): Any {
        setDialogVisible(showStoreSwitcher, true)
        return Unit
    }
}
