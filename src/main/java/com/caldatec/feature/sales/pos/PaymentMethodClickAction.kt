/*
 * On click, hands the split-payment flag, the selected method list, both selection callbacks and
 * this method's paymentType to cg.s. The list is the one captured when the action was built.
 */
package com.caldatec.feature.sales.pos

import com.google.android.gms.internal.mlkit_vision_barcode.cg
import com.caldatec.core.network.api.PaymentMethodResponse

class PaymentMethodClickAction(
    private val pm: PaymentMethodResponse,
    private val isSplitPaymentEnabled: Boolean,
    private val selectedMethods: List<String>,
    private val onMethodDeselected: (String) -> Unit,
    private val onMethodSelected: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        cg.s(isSplitPaymentEnabled, selectedMethods, onMethodDeselected, onMethodSelected, pm.paymentType)
    }
}
