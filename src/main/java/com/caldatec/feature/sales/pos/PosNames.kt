package com.caldatec.feature.sales.pos

import com.caldatec.core.network.api.SaleResponse

// The POS's types under the other names its files use.

/** The POS view model (SalesViewModel; its log tag and the DI factory say PosViewModel). */
typealias PosViewModel = SalesViewModel

/** A product row of the till (ProductItem). */
typealias Product = ProductItem

/** A product with its variants (ProductVariantGroup). */
typealias ProductGroup = ProductVariantGroup

/** A line of the sale just completed, kept for the receipt (a cart line). */
typealias Discount = CartItem

/** A completed sale. */
typealias Sale = SaleResponse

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
