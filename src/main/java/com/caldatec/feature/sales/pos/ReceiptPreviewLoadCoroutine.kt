/*
 * Loads the thermal receipt preview through the view model and clears the loading flag once that
 * call returns.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState

internal suspend fun ReceiptPreviewLoadCoroutine(
    viewModel: SalesViewModel,
    isReceiptPreviewLoading: MutableState<Boolean>,
) {
    viewModel.loadReceiptPreview(format = "thermal", type = "receipt")
    isReceiptPreviewLoading.value = false
}
