/*
 * Sets the shared expanded state to true, the counterpart of CollapseMenuAction.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.MutableState

class ExpandMenuAction(
    private val expandedState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() { expandedState.value = true }
}
