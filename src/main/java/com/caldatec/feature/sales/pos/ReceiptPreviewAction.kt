package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ReceiptPreviewAction(
    private val scope: CoroutineScope,
    private val showReceiptPreviewDialog: MutableState<Boolean>,
    private val isReceiptPreviewLoading: MutableState<Boolean>,
    private val viewModel: SalesViewModel
) : () -> Unit {
    override fun invoke(): Unit {
        // The dialog opens in its loading state before the load starts. The coroutine gets the
        // same flag and stops when scope is cancelled.
        showReceiptPreviewDialog.value = true
        isReceiptPreviewLoading.value = true
        scope.launch { ReceiptPreviewLoadCoroutine(viewModel, isReceiptPreviewLoading) }
    }
}
