/*
 * Draws one NavItem as a full-width padded row holding its title in the given colour, with a
 * heavier font weight when the item is active. The row follows the same sequence as the other rows
 * here: policy, key hash, locals, node branch, setters, then invokeMaterializedWithUpdater before
 * the title and endGroups after it.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.fg
import com.caldatec.core.ui.theme.AppTypography
import kotlin.jvm.internal.Lambda
import app.navigation.NavItem
import outlines.ComposeOutlines

/**
 * item supplies both the title and isActive; textColor is a Long passed unchanged as the text
 * colour argument.
 */
class ExpenseItemRow(
    private val item: NavItem,
    private val textColor: Long,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changedFlags: Int) {
        if ((changedFlags and 11) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            composer.P()
        } else {
            val modifierCompanion = androidx.compose.ui.o_2.c
            val weight = 1.0f
            // Full width from 1.0f is applied first, then the 16f and 10f padding values are added
            // on top of it.
            val rowModifier = androidx.compose.foundation.layout.b_2.p(
                androidx.compose.foundation.layout.p1_2.e(modifierCompanion, 1.0f), 16f, 10f
            )
            val verticalAlignment = androidx.compose.ui.b_2.Y
            val currentItem = item
            val color = textColor
            val composerImpl = composer as androidx.compose.runtime.Composer

            composerImpl.V(693286680)
            // The row policy combines the l_2.a arrangement with the b_2.Y value chosen above.
            val rowPolicy = androidx.compose.foundation.layout.m1_2.a(
                androidx.compose.foundation.layout.l_2.a,
                verticalAlignment, composerImpl
            )
            composerImpl.V(-1323940314)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.n()
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val rowContent = androidx.compose.ui.layout.t_2.k(rowModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, rowPolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composerImpl, rowLocals, androidx.compose.ui.node.l_2.d)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                ComposeOutlines.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            // This row passes 0, the content and s2_2(composerImpl) to
            // invokeMaterializedWithUpdater, where the form calls invokeMaterialized.
            ComposeOutlines.invokeMaterializedWithUpdater(
                0, rowContent, androidx.compose.runtime.s2_2(composerImpl), composerImpl,
                2058660585
            )
            val title = currentItem.title
            val style = AppTypography.BodyMedium
            // Active items are drawn with the heavier font weight
            val fontWeight = if (currentItem.isActive) {
                androidx.compose.ui.text.font.v.U
            } else {
                androidx.compose.ui.text.font.v.T
            }
            // weight is fixed at 1.0f, so this check passes; a zero or negative value would throw
            // IllegalArgumentException with this message.
            require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
            // The clamp caps weight at Float.MAX_VALUE. With 1.0f the element gets 1.0f and fill
            // true, so the title takes the width left in the row.
            fg.b(
                title, LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true), color, 0L,
                null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composerImpl, 0, 3120, 55256
            )
            // Closes the row with the same flag pattern used after the form's category box.
            ComposeOutlines.endGroups(composerImpl, false, true, false, false)
        }
    }
}
