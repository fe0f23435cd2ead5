/*
 * Hides whatever the shared visibility state controls by setting it to false.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState

internal class HideVisibleAction(
    private val visible: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        visible.value = false
    }
}
