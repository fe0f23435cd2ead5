/*
 * Zero-argument action that forwards the split-payment flag, the selected methods, the deselect
 * and select callbacks and the method name "P2P" to cg.s.
 */
package com.caldatec.feature.sales.pos

import com.google.android.gms.internal.mlkit_vision_barcode.cg

internal class P2PMethodAction(
    private val isSplitPaymentEnabled: Boolean,
    private val selectedMethods: List<String>,
    private val onMethodDeselected: (String) -> Unit,
    private val onMethodSelected: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        cg.s(isSplitPaymentEnabled, selectedMethods, onMethodDeselected, onMethodSelected, "P2P")
    }
}
