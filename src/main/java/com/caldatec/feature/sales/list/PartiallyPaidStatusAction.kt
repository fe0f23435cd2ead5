/*
 * Zero-argument click action that always reports the fixed status PARTIALLY_PAID to the status
 * callback.
 */
package com.caldatec.feature.sales.list

/** Applies PARTIALLY_PAID status. */
internal class PartiallyPaidStatusAction(
    private val onStatusChange: (String?) -> Unit,
) : () -> Unit {
    override fun invoke() = onStatusChange("PARTIALLY_PAID")
}
