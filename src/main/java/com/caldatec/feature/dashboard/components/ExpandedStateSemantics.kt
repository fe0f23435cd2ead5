/*
 * Semantics block that, in this order, passes the receiver to u_2.e with 0, gives s_2.b.a the text
 * "Expanded" or "Collapsed" according to expanded, and hands actionLabel to u_2.d.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.s_2
import androidx.compose.ui.semantics.u_2

class ExpandedStateSemantics(
    private val expanded: Boolean,
    private val actionLabel: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        u_2.e(semantics, 0)
        s_2.b.a(semantics, if (expanded) "Expanded" else "Collapsed")
        u_2.d(semantics, actionLabel)
    }
}
