/*
 * Callable that clears the payment UI error by passing null to its callback.
 */
package com.caldatec.feature.sales.pos

class PaymentUiErrorReset(
    private val onPaymentUiError: (String?) -> Unit
) : () -> Unit {

    override fun invoke() {
        onPaymentUiError(null)
    }

}
