package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState

/**
 * Without camera permission this returns at once and scanTimedOut keeps its current value.
 */
private suspend fun scanTimeoutCoroutine(scanTimeoutMs: Long, hasCameraPermission: MutableState<Boolean>, scanTimedOut: MutableState<Boolean>) {
    // Only time out the scan while the camera is usable
    if (hasCameraPermission.value) {
        // Cancelling the coroutine during this delay leaves scanTimedOut unchanged.
        kotlinx.coroutines.delay(scanTimeoutMs)
        scanTimedOut.value = true
    }
}
