/*
 * On a payment-method tap in split mode, a method already in the selected list is removed. The
 * view model's allocations are then rebuilt from the shortened list. The payment error is cleared
 * in every case.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState

internal class PaymentMethodToggleHandler(
    private val viewModel: SalesViewModel,
    private val isSplitPaymentEnabled: MutableState<Boolean>,
    private val selectedPaymentMethods: MutableState<List<String>>,
    private val paymentUiError: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(method: String) {
        if (isSplitPaymentEnabled.value) {
            // Edits a copy and assigns a new list, so the state sees a new value instead of an
            // in-place change.
            val current = selectedPaymentMethods.value.toMutableList()
            if (method in current) {
                current.remove(method)
                selectedPaymentMethods.value = current
                viewModel.rebuildAllocations(current)
            }
        }
        paymentUiError.value = null
    }
}
