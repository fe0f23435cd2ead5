/*
 * Chooses one of two fixed sentences from isSplitPaymentEnabled, a value fixed at construction,
 * and passes it with the receiver to u_2.d.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SplitPaymentSemantics(
    private val isSplitPaymentEnabled: Boolean
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        val semantics = p1
        androidx.compose.ui.semantics.u_2.d(
            semantics,
            if (isSplitPaymentEnabled) {
                "Split transaction is enabled"
            } else {
                "Split transaction is disabled"
            }
        )
    }
}
