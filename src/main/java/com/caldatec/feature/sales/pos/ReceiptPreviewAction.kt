/*
 * Click handler that opens the receipt preview dialog and starts loading its contents. Both dialog
 * flags are set before the load coroutine is launched, so the dialog appears in its loading state
 * at once. ReceiptPreviewLoadCoroutine then receives the view model and the loading flag.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ReceiptPreviewAction(
    private val scope: CoroutineScope,
    private val showReceiptPreviewDialog: MutableState<Boolean>,
    private val isReceiptPreviewLoading: MutableState<Boolean>,
    private val viewModel: SalesViewModel
) : () -> Unit {
    /** As the receipt sheet builds it (the dialog states first, the scope last). */
    constructor(
        showReceiptPreviewDialog: MutableState<Boolean>,
        isReceiptPreviewLoading: MutableState<Boolean>,
        viewModel: SalesViewModel,
        scope: CoroutineScope,
    ) : this(scope, showReceiptPreviewDialog, isReceiptPreviewLoading, viewModel)

    override fun invoke(): Unit {
        showReceiptPreviewDialog.value = true
        isReceiptPreviewLoading.value = true
        // launch returns at once, so invoke does not wait; a second tap starts a second load.
        scope.launch { ReceiptPreviewLoadCoroutine(viewModel, isReceiptPreviewLoading) }
    }
}
