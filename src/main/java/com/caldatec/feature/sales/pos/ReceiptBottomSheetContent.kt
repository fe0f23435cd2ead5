/*
 * On each call, reads sale details from the view model and passes them to cg.q together with four
 * freshly built action objects. The actions share one coroutine scope, context and view model.
 * DismissShareReceiptAction hides the sheet through showShareReceiptSheet, and the preview action
 * receives the preview dialog and loading states.
 */
package com.caldatec.feature.sales.pos

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_barcode.cg
import kotlinx.coroutines.CoroutineScope

/** Content of the share-receipt bottom sheet. */
class ReceiptBottomSheetContent(
    private val viewModel: SalesViewModel,
    private val scope: CoroutineScope,
    private val showReceiptPreviewDialog: MutableState<Boolean>,
    private val isReceiptPreviewLoading: MutableState<Boolean>,
    private val context: Context,
    private val onSaleComplete: () -> Unit,
    private val showShareReceiptSheet: MutableState<Boolean>,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // Null values fall back to display defaults: "-" for pendingSale and lastReceipt, "0.00"
        // after the currency code when selectedProduct is null, "Walk-in Customer" for
        // paymentReference, and an empty string for paymentMethod. The arguments are positional,
        // so check their order before changing any of them.
        cg.q(
            viewModel.pendingSale.value ?: "-",
            viewModel.lastReceipt.value ?: "-",
            "${viewModel.getCurrencyCode()} ${viewModel.selectedProduct.value ?: "0.00"}",
            viewModel.getCartId(),
            viewModel.appliedDiscounts.value,
            viewModel.paymentReference.value ?: "Walk-in Customer",
            viewModel.paymentMethod.value ?: "",
            ReceiptPreviewAction(showReceiptPreviewDialog, isReceiptPreviewLoading, viewModel, scope),
            ReceiptLaunchAction(scope, viewModel, context),
            LaunchCoroutineAction(scope, viewModel, context),
            DismissShareReceiptAction(viewModel, onSaleComplete, showShareReceiptSheet),
            composer,
            0x8000,
            0,
            0,
        )
    }
}
