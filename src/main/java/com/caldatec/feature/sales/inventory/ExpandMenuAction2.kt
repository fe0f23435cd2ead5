/*
 * A no-argument callback that sets the shared expanded state to true.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.MutableState

class ExpandMenuAction2(
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expanded.value = true
    }
}
