/*
 * Clears the given scanning flag without passing on any scan result, unlike ScanResultHandler.
 */
package com.caldatec

import androidx.compose.runtime.MutableState

class StopScanningAction(
    private val scanning: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        scanning.value = false
    }
}
