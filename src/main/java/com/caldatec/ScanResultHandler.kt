/*
 * Ends scanning and then passes the scanned string on. The flag is already false if onScanQr
 * throws.
 */
package com.caldatec

import androidx.compose.runtime.MutableState

class ScanResultHandler(
    private val onScanQr: Function1<String, Unit>,
    private val scanning: MutableState<Boolean>,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        scanning.value = false
        onScanQr.invoke(value)
    }
}
