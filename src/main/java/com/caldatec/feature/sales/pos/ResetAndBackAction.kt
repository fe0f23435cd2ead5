/*
 * Calls viewModel.resetCheckout first, so checkout state is reset before control passes to onBack.
 */
package com.caldatec.feature.sales.pos

/** Resets checkout, then navigates back. */
internal class ResetAndBackAction(
    private val viewModel: PosViewModel,
    private val onBack: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        viewModel.resetCheckout()
        onBack()
    }
}
