/*
 * Calls onSplitFillRemaining with the method of the one allocation captured at construction.
 */
package com.caldatec.feature.sales.pos

internal class SplitFillRemainingAction(
    private val onSplitFillRemaining: (String) -> Unit,
    private val alloc: SplitPaymentAllocation
) : () -> Unit {
    override fun invoke() {
        onSplitFillRemaining(alloc.method)
    }
}
