/*
 * Builds a status prompt from the POS cart, payment selection and customer, and passes it to
 * onAskAssistant when invoked.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState

class AskAssistantAction(
    private val onAskAssistant: (String) -> Unit,
    private val viewModel: PosViewModel,
    private val selectedPaymentMethods: MutableState<List<String>>
) : Function0<Unit> {
    override fun invoke() {
        val askAssistant = onAskAssistant
        val size = viewModel.cart.size
        // joinToString puts ", " between methods; an empty selection leaves this empty.
        val string = selectedPaymentMethods.value.joinToString()
        val customer = viewModel.getSelectedCustomer()
        // Stays "none" if no customer is selected or its name is null.
        var customerName = "none"
        if (customer != null) {
            val resolved = customer.name
            if (resolved != null) {
                customerName = resolved
            }
        }
        askAssistant(
            "I am on the Android POS screen. Cart items: $size. Selected payment methods: $string. Customer: " +
                customerName + ". Help me complete this order smoothly."
        )
    }
}
