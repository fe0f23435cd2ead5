/*
 * Writes the received Boolean into the shared auto-receipt state; a non-Boolean argument fails the
 * cast.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState

class AutoReceiptToggle(
    private val autoShowReceiptPopup: MutableState<Boolean>
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        autoShowReceiptPopup.value = p1 as Boolean
    }
}
