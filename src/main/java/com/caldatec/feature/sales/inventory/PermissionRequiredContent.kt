/*
 * Lays out a notice that adding products is not permitted, inside the padding it receives, unless
 * the change check allows skipping. Two nested layout nodes follow the same setup order: the outer
 * one gets AppColors.background and the padding, the inner one AppDimens.screenPadding. The inner
 * node receives, in order, an accent 72f shape, the title and explanation strings and a y_2.n call
 * wired to onBack, and the whole block ends with two endGroups calls, one per node.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.fg
import androidx.compose.material3.id
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import outlines.ComposerOutlines
import shapes.PercentCorner
import androidx.compose.foundation.shape.RoundedCornerShape

class PermissionRequiredContent(private val onBack: () -> Unit) : Function3<androidx.compose.foundation.layout.PaddingValues, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(padding: androidx.compose.foundation.layout.PaddingValues, composer: androidx.compose.runtime.Composer, changed: Int) {
        val zero: Int = 0
        // Padding is tested with composer.f only when changed has no bits under 0xe, adding 4 if f
        // returns true and 2 otherwise; for example changed = 16 with f false gives dirty = 18,
        // and 18 and 0x5b is 18, so D() is consulted.
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if ((composer as androidx.compose.runtime.Composer).f(padding)) 4 else 2)
        } else {
            changed
        }
        // Skip when nothing relevant changed
        if ((dirty and 0x5b) == 18 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            // Only the outer node carries the background and the incoming padding; the inner
            // node's columnModifier starts again from the bare o_2.c modifier.
            val modifier = androidx.compose.foundation.layout.b_2.n(androidx.compose.foundation.r_2.e(androidx.compose.foundation.layout.p1_2.c, AppColors.background, androidx.compose.ui.graphics.c0_2.a), padding)
            val center = androidx.compose.ui.b_2.S
            val onBackClick = onBack
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.V(733328855)
            val boxMeasurePolicy = androidx.compose.foundation.layout.r_2.c(center, false, composerImpl)
            composerImpl.V(-1323940314)
            // The key hash P and the local map n() are captured before Y() and node creation, and
            // the later check compares L() against this earlier P value.
            val boxKeyHash = composerImpl.P
            val boxLocalMap = composerImpl.n()
            val nodeConstructor = androidx.compose.ui.node.l_2.b
            val boxContent = androidx.compose.ui.layout.t_2.k(modifier)
            composerImpl.Y()
            // When O is true, m receives the l_2.b constructor; otherwise k0() runs, and both
            // paths continue into the same property updates below.
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.k0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(composerImpl, boxMeasurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(composerImpl, boxLocalMap, setLocalMap)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            // setCompositeKeyHash runs only when O is true or L() no longer equals the captured
            // hash, with boxKeyHash passed in both hash positions.
            if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                ComposerOutlines.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            ComposerOutlines.invokeContent(composerImpl, boxContent, composerImpl, zero, 2058660585)
            val horizontalAlignment = androidx.compose.ui.b_2.b0
            val screenPadding = AppDimens.screenPadding
            val modifierCompanion = androidx.compose.ui.o_2.c
            val columnModifier = androidx.compose.foundation.layout.b_2.o(modifierCompanion, screenPadding)
            composerImpl.V(-483455358)
            // The inner node uses l_2.c with the b_2.b0 alignment, while the outer one was built
            // from the centre alignment b_2.S with false.
            val columnMeasurePolicy = androidx.compose.foundation.layout.b0_2.a(androidx.compose.foundation.layout.l_2.c, horizontalAlignment, composerImpl)
            composerImpl.V(-1323940314)
            val columnKeyHash = composerImpl.P
            val columnLocalMap = composerImpl.n()
            val columnContent = androidx.compose.ui.layout.t_2.k(columnModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, columnMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composerImpl, columnLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                ComposerOutlines.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            ComposerOutlines.invokeContent(composerImpl, columnContent, composerImpl, zero, 2058660585)
            val iconColor = AppColors.accent
            val halfCorner = PercentCorner(50)
            val iconShape = RoundedCornerShape(halfCorner, halfCorner, halfCorner, halfCorner)
            // A single PercentCorner(50) instance serves all four corners of iconShape; the 72f
            // size goes through p1_2.m on the bare modifier, and inventoryFormLambda31 is passed
            // as the content.
            id.a(androidx.compose.foundation.layout.p1_2.m(modifierCompanion, 72f), iconShape, iconColor, 0L, 0.0f, 0.0f, null, InventoryFormComposables.inventoryFormLambda31, composerImpl, 12582918, 120)
            // AppDimens steps between the shape, title, body and back action run spacingLarge,
            // spacingSmall, spacingExtraLarge.
            androidx.compose.foundation.layout.b_2.d(composerImpl, androidx.compose.foundation.layout.p1_2.g(modifierCompanion, AppDimens.spacingLarge))
            val titleStyle = Typography.headlineSmall
            fg.b("Permission Required", null, 0L, 0L, null, androidx.compose.ui.text.font.v.U, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 196614, 0, 65502
            )
            androidx.compose.foundation.layout.b_2.d(composerImpl, androidx.compose.foundation.layout.p1_2.g(modifierCompanion, AppDimens.spacingSmall))
            val bodyStyle = Typography.bodyMedium
            // Unlike the title, the body sets AppColors.textSecondary and i_2(3) and leaves the
            // font argument null.
            fg.b("You don't have permission to add products. Contact your store owner or manager for access.", null, AppColors.textSecondary, 0L, null, null, null, 0L, null, androidx.compose.ui.text.style.i_2(3), 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 6, 0, 65018)
            androidx.compose.foundation.layout.b_2.d(composerImpl, androidx.compose.foundation.layout.p1_2.g(modifierCompanion, AppDimens.spacingExtraLarge))
            // onBackClick is the copy of onBack taken before node setup, the only captured
            // callback, with inventoryFormLambda32 as this call's content.
            androidx.compose.material3.y_2.n(onBackClick, null, false, null, null, null, null, null, null, InventoryFormComposables.inventoryFormLambda32, composerImpl, 805306368, 510)
            // The first endGroups follows the inner node's content and the second the outer
            // node's, reversing their setup order.
            ComposerOutlines.endGroups(composerImpl, false, true, false, false)
            ComposerOutlines.endGroups(composerImpl, false, true, false, false)
        }
    }
}
