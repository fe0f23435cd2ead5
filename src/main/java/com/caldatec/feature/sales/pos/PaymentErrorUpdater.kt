/*
 * Stores the given message in the shared payment error state; null clears it.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState

internal class PaymentErrorUpdater(
    private val paymentUiError: MutableState<String?>,
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        paymentUiError.value = message
    }
}
