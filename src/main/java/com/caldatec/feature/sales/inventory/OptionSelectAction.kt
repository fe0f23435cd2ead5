/*
 * Handles a click on a menu option. It reports the option to the callback, then closes the menu by
 * setting the shared expanded flag to false.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.MutableState

internal class OptionSelectAction(
    private val onSelected: (String) -> Unit,
    private val option: String,
    private val expandedState: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        onSelected(option)
        expandedState.value = false
    }
}
