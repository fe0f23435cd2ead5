/*
 * Sets the given scanning flag to true each time it is called.
 */
package com.caldatec

import androidx.compose.runtime.MutableState

class StartScanningAction(
    private val scanning: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        scanning.value = true
    }
}
