/*
 * Zero-argument click action that always reports the fixed status REFUNDED to the status callback.
 */
package com.caldatec.feature.sales.list

/** Applies REFUNDED status. */
internal class RefundedStatusAction(
    private val onStatusChange: (String?) -> Unit,
) : () -> Unit {
    override fun invoke() = onStatusChange("REFUNDED")
}
