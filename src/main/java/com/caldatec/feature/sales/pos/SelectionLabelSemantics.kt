/*
 * Gives u_2.d the label with its selection state appended, so "Cash" with isSelected false becomes
 * "Cash, not selected", then passes 0 to u_2.e.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.u_2

internal class SelectionLabelSemantics(private val isSelected: Boolean, private val label: String) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        u_2.d(
            receiver,
            label + (if (isSelected) ", selected" else ", not selected")
        )
        u_2.e(receiver, 0)
    }
}
