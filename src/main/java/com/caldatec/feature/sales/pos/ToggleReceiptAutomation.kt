/*
 * Creates a callback that flips the receipt-automation expanded flag each time it is invoked.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState

/**
 * Toggle receipt automation.
 */
private fun toggleReceiptAutomation(receiptAutomationExpanded: MutableState<Boolean>): () -> Unit {
    return {
        receiptAutomationExpanded.value = !receiptAutomationExpanded.value
    }
}
