/*
 * Click action that launches a ReceiptPdfOpener coroutine in the given scope with the view model
 * and context. It returns at once, and each click starts a new, separate launch.
 */
package com.caldatec.feature.sales.pos

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DownloadReceiptAction(
    private val scope: CoroutineScope,
    private val viewModel: PosViewModel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        scope.launch(block = ReceiptPdfOpener(
            viewModel,
            context,
            null
        ))
    }
}
