package com.caldatec.feature.sales.pos

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches a coroutine in the given scope to print the receipt.
 */
class LaunchCoroutineAction(
    private val scope: CoroutineScope,
    private val viewModel: SalesViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // Printing runs as a child of the given scope, so it is cancelled with that scope.
        scope.launch { printReceiptCoroutine(viewModel, context) }
    }
}
