package com.caldatec.feature.sales.pos

// The POS's types under the other names its files use.

/** The POS view model (PosViewModel, as its log tag and the DI factory name it), as the Kotlin pieces name it. */
typealias SalesViewModel = PosViewModel

/** A product row of the till (ProductItem). */
typealias Product = ProductItem

/** A product with its variants (ProductVariantGroup). */
typealias ProductGroup = ProductVariantGroup

/** A line of the sale just completed, kept for the receipt (a cart line). */
typealias Discount = CartItem

/** The product whose details sheet is open (the view model keeps it as lastSale). */
typealias Sale = ProductItem

/** Loads the products (of a category, null: all) as the view model's init launches it. */
class LoadProductsByCategoryCoroutine(
    private val viewModel: SalesViewModel,
    private val categoryId: Int?,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = LoadProductsByCategoryCoroutine(viewModel, categoryId)
}

/** Runs the composable body of a piece that post-compiler-form callers hand their composer to. */
internal fun composed(composer: androidx.compose.runtime.Composer, body: @androidx.compose.runtime.Composable () -> Unit) =
    com.google.android.gms.internal.mlkit_vision_barcode.rf.composed(composer, body)

/** setPaymentDialogOpen (the busy flag of the till), as the product loader calls it. */
internal fun setPaymentDialogOpen(viewModel: SalesViewModel, open: Boolean) = viewModel.setPaymentDialogOpen(open)

/** Adds the product of the details sheet and closes it. */
internal typealias ProductSheetConfirmAction = AddProductAndResetAction

/** Opens the receipt PDF of the sale just made (SalesViewModel.openReceiptPdf), as a launch block. */
class ReceiptPdfOpener(
    private val viewModel: SalesViewModel,
    private val context: android.content.Context,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.openReceiptPdf(context)
}

/** Opens the receipt PDF of the sale just made, as a call. */
suspend fun ReceiptPdfOpener(viewModel: SalesViewModel, context: android.content.Context) = viewModel.openReceiptPdf(context)

/** receiptLaunchAction, as the receipt sheet names it. */
internal fun ReceiptLaunchAction(scope: kotlinx.coroutines.CoroutineScope, viewModel: SalesViewModel, context: android.content.Context) =
    receiptLaunchAction(scope, viewModel, context)

/** Looks up a scanned barcode (SalesViewModel.lookupBarcode), as a launch block. */
class BarcodeLookupCoroutine(
    private val viewModel: SalesViewModel,
    private val code: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.lookupBarcode(code)
}
