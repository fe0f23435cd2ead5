/*
 * Passes an edited amount string to the split-allocation callback together with this allocation's
 * method, so the callee knows which allocation changed.
 */
package com.caldatec.feature.sales.pos

internal class AllocationAmountChangeHandler(
    private val onSplitAllocationAmountChange: (String, String) -> Unit,
    private val alloc: SplitPaymentAllocation,
) : (String) -> Unit {

    override fun invoke(it: String) {
        onSplitAllocationAmountChange(alloc.method, it)
    }
}
