/*
 * Click handler for the credit payment option: passes the split-payment flag, the current
 * selection and both callbacks to cg.s with the fixed method key CREDIT.
 */
package com.caldatec.feature.sales.pos

import com.google.android.gms.internal.mlkit_vision_barcode.cg

internal class CreditMethodSelector(
    private val isSplitPaymentEnabled: Boolean,
    private val selectedMethods: List<String>,
    private val onMethodDeselected: (String) -> Unit,
    private val onMethodSelected: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        cg.s(isSplitPaymentEnabled, selectedMethods, onMethodDeselected, onMethodSelected, "CREDIT")
    }
}
