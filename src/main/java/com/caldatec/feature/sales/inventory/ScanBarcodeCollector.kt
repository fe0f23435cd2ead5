package com.caldatec.feature.sales.inventory

import com.caldatec.core.common.SharedStateHolder

/**
 * Returns only when collection ends or the calling coroutine is cancelled.
 */
suspend fun scanBarcodeCollector(viewModel: ProductEditViewModel) {
    // Collects shared updates for the lifetime of the caller
    SharedStateHolder.stateFlow.collect(androidx.compose.ui.platform.u3_2(viewModel, 5))
}
