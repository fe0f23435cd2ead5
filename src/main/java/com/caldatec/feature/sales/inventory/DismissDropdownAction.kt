/*
 * Collapses a dropdown by setting the shared expanded state to false, and repeat calls leave it
 * false.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.MutableState

class DismissDropdownAction(
    private val expanded: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        expanded.value = false
    }
}
