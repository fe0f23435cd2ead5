/*
 * Dismiss callback that turns the view model's refund mode off and then clears its last sale.
 */
package com.caldatec.feature.sales.pos

import kotlin.jvm.internal.Lambda

class DismissProductSheetAction(
    private val viewModel: PosViewModel,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        viewModel.isRefundMode.value = false
        viewModel.lastSale.value = null
    }
}
