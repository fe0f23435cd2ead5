/*
 * Awaits printReceipt, then toasts its result; on null it shows the view model's error message, or
 * a fixed fallback text.
 */
package com.caldatec.feature.sales.pos

import android.content.Context
import android.widget.Toast

/**
 * Print receipt coroutine.
 */
internal suspend fun printReceiptCoroutine(viewModel: SalesViewModel, context: Context) {
    val printed = viewModel.printReceipt()
    Toast.makeText(context, printed ?: viewModel.errorMessage.value ?: "Failed to print receipt", Toast.LENGTH_SHORT).show()
}
