/*
 * Creates a callback that hides the cash dialog by setting the shared flag to false.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState

/**
 * Dismiss cash dialog callback.
 */
private fun dismissCashDialog(showCashDialog: MutableState<Boolean>): () -> Unit {
    return {
        showCashDialog.value = false
    }
}
