/*
 * Sets the shared expanded state to false, the counterpart of ExpandMenuAction.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.MutableState

class CollapseMenuAction(
    private val expandedState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() { expandedState.value = false }
}
