/*
 * Callback that sets the scan timed-out flag back to false, whatever its current value.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState

private class ScanTimedOutResetAction(private val scanTimedOut: MutableState<Boolean>) : () -> Unit {
    override fun invoke(): Unit {
        scanTimedOut.value = false
    }
}
