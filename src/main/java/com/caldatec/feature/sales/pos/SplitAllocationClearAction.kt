package com.caldatec.feature.sales.pos

/** Clears the amount of one split-payment allocation row. */
internal class SplitAllocationClearAction(
    private val onSplitAllocationAmountChange: (String, String) -> Unit,
    private val alloc: SplitPaymentAllocation,
) : () -> Unit {
    override fun invoke() {
        // Sends an empty string as the new amount for this method.
        onSplitAllocationAmountChange(alloc.method, "")
    }
}
