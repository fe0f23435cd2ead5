/*
 * Returns a click callback that starts ReceiptPdfOpener in the given scope, so the click itself
 * never waits on it.
 */
package com.caldatec.feature.sales.pos

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun receiptLaunchAction(scope: CoroutineScope, viewModel: SalesViewModel, context: Context): () -> Unit {
    return {
        scope.launch { ReceiptPdfOpener(viewModel, context) }
    }
}
