/*
 * Click action for a single payment option. It forwards the split-payment flag, the current
 * selection and both callbacks to cg.s, together with the fixed method string "CASH", and holds no
 * state of its own.
 */
package com.caldatec.feature.sales.pos

import com.google.android.gms.internal.mlkit_vision_barcode.cg

internal class PaymentMethodSelectAction(
    private val isSplitPaymentEnabled: Boolean,
    private val selectedMethods: List<String>,
    private val onMethodDeselected: (String) -> Unit,
    private val onMethodSelected: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        cg.s(isSplitPaymentEnabled, selectedMethods, onMethodDeselected, onMethodSelected, "CASH")
    }
}
