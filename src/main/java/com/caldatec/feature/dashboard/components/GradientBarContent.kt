/*
 * Draws a padded row of two rounded bars filled with one brush and separated by a 16f spacer. The
 * first bar passes 0.4f and the second 0.3f to rowScope.b. The brush from the constructor is the
 * only stored state; each invoke rebuilds the row from constants such as the 14f height and the 4f
 * corner radius.
 */
package com.caldatec.feature.dashboard.components

import com.caldatec.core.ui.theme.Dimens
import kotlin.jvm.internal.Lambda
import outlines.ComposeOutlines
import shapes.CornerShapes

/**
 * The constructor parameter is typed f0_2 but stored as Brush, so this compiles only while f0_2
 * can be assigned to Brush.
 */
class GradientBarContent(brush: androidx.compose.ui.graphics.f0_2) :
    Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {
    private val brush: androidx.compose.ui.graphics.Brush = brush

    override fun invoke(composer: androidx.compose.runtime.Composer, changedFlags: Int) {
        // Flags that mask with 11 to 2, with D() true, only call P(); for example 2 does this,
        // while 3 draws the bars.
        if ((changedFlags and 11) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            composer.P()
        } else {
            // Dimens.HorizontalPadding is the padding value applied to p1_2.c, with 0.0f and 2 as
            // the remaining arguments.
            val rowModifier = androidx.compose.foundation.layout.b_2.q(
                androidx.compose.foundation.layout.p1_2.c,
                Dimens.HorizontalPadding, 0.0f, 2
            )
            val verticalAlignment = androidx.compose.ui.b_2.Y
            val barBrush = brush
            val composerImpl = composer as androidx.compose.runtime.Composer

            // Row with two rounded gradient bars separated by a spacer
            composerImpl.V(693286680)
            // The row policy pairs l_2.a with the b_2.Y alignment; the same pair is used by the
            // NavItem row.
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
            ComposeOutlines.invokeMaterializedWithUpdater(
                0, rowContent, androidx.compose.runtime.s2_2(composerImpl), composerImpl,
                2058660585
            )
            val rowScope = androidx.compose.foundation.layout.o1_2.a
            val modifierCompanion = androidx.compose.ui.o_2.c
            // Both bars pass true as the third argument; only the 0.4f versus 0.3f value differs
            // between them.
            val firstWeighted = rowScope.b(modifierCompanion, 0.4f, true)
            val barHeight = 14f
            // Both bars take barHeight through p1_2.g and share cornerRadius, so changing either
            // value changes both bars at once.
            val firstBar = androidx.compose.foundation.layout.p1_2.g(firstWeighted, barHeight)
            val cornerRadius = 4f
            // r_2.d receives the sized modifier, the brush and the 4f rounded shape, and its
            // result is the box's only modifier.
            androidx.compose.foundation.layout.r_2.a(
                androidx.compose.foundation.r_2.d(firstBar, barBrush, CornerShapes.rounded(cornerRadius)),
                composerImpl, 0
            )
            // The 16f spacer is emitted between the two box calls, and that call order is what
            // places the gap between the bars.
            androidx.compose.foundation.layout.b_2.d(
                composerImpl,
                androidx.compose.foundation.layout.p1_2.p(modifierCompanion, 16f)
            )
            // Second bar, built inline with the same height, brush and corner radius as the first.
            androidx.compose.foundation.layout.r_2.a(
                androidx.compose.foundation.r_2.d(
                    androidx.compose.foundation.layout.p1_2.g(rowScope.b(modifierCompanion, 0.3f, true), barHeight),
                    barBrush, CornerShapes.rounded(cornerRadius)
                ), composerImpl, 0
            )
            // Closes the row with the same flag pattern as ExpenseItemRow.
            ComposeOutlines.endGroups(composerImpl, false, true, false, false)
        }
    }
}
