/*
 * Builds a row of three parts for one cart item: a square box showing "-", the item's quantity as
 * text, and a square box showing "+". The row and each box go through the same node steps. Each
 * gets a measure policy, a key hash from P and locals from n(). O then chooses the node step, and
 * policy, locals and, when needed, the key hash are set. nodeConstructor, setMeasurePolicy,
 * setLocals and setKeyHash are read once and reused for all three nodes. The caller's callbacks
 * are reached only through DecreaseOrRemoveAction and IncrementQuantityAction.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.material3.fg
import com.caldatec.core.ui.theme.AppTextStyles
import outline.ComposerOutlines

class QuantityControlsContent(
    private val item: CartItem,
    private val onQuantityChange: (Int) -> Unit,
    private val onRemove: () -> Unit
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // When the mask test on changed holds and D() is true, only P() runs and no part of the
        // row is rebuilt.
        if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            val verticalAlignment = androidx.compose.ui.b_2.Y
            val composerImpl = composer as androidx.compose.runtime.Composer
            // Row holding the decrease button, the quantity and the increase button
            composerImpl.V(693286680)
            // The row's policy combines l_2.a with vertical alignment Y. rowContent comes from the
            // plain base modifier, so no size or padding is added to the row here.
            val rowMeasurePolicy = androidx.compose.foundation.layout.m1_2.a(
                androidx.compose.foundation.layout.l_2.a,
                verticalAlignment, composerImpl
            )
            composerImpl.V(-1323940314)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.n()
            val nodeConstructor = androidx.compose.ui.node.l_2.b
            val modifier = androidx.compose.ui.o_2.c
            val rowContent = androidx.compose.ui.layout.t_2.k(modifier)
            composerImpl.Y()
            // O picks m(nodeConstructor) or k0(). Each box below repeats the same choice with the
            // same nodeConstructor.
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.k0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(composerImpl, rowMeasurePolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(composerImpl, rowLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            // The key hash is written only when O is true or L() differs from rowKeyHash; an
            // unchanged hash skips the call.
            if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                ComposerOutlines.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            // rowContent is applied before any child is added. The row and each box pass the same
            // 2058660585 value here.
            ComposerOutlines.startLayoutContent(composerImpl, rowContent, composerImpl, 0, 2058660585)
            // The value 48f sizes both boxes through p1_2.m and also goes to p1_2.p for the
            // quantity text, so changing it resizes all three parts together. The decrease box
            // pairs it with DecreaseOrRemoveAction(item, onQuantityChange, onRemove) and
            // QuantityItemSemantics(item).
            val decreaseButtonSize = 48f

            // Decrease
            val decreaseModifier = androidx.compose.ui.semantics.l_2.a(
                androidx.compose.foundation.r_2.j(
                    androidx.compose.foundation.layout.p1_2.m(modifier, decreaseButtonSize),
                    false, null, DecreaseOrRemoveAction(item, onQuantityChange, onRemove), 7
                ),
                false, QuantityItemSemantics(item)
            )
            // center (S) is shared by both boxes. Each box gets its own measure policy from r_2.c,
            // its own key hash and its own locals, but reuses the row's setter values.
            val center = androidx.compose.ui.b_2.S
            composerImpl.V(733328855)
            val decreaseMeasurePolicy = androidx.compose.foundation.layout.r_2.c(center, false, composerImpl)
            composerImpl.V(-1323940314)
            val decreaseKeyHash = composerImpl.P
            val decreaseLocals = composerImpl.n()
            val decreaseContent = androidx.compose.ui.layout.t_2.k(decreaseModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, decreaseMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composerImpl, decreaseLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != decreaseKeyHash) {
                ComposerOutlines.setCompositeKeyHash(decreaseKeyHash, composerImpl, decreaseKeyHash, setKeyHash)
            }
            ComposerOutlines.startLayoutContent(composerImpl, decreaseContent, composerImpl, 0, 2058660585)
            val symbolStyle = AppTextStyles.title
            // symbolWeight and symbolStyle are shared by the "-" and "+" texts, so the two symbols
            // are styled alike.
            val symbolWeight = androidx.compose.ui.text.font.v.V
            fg.b(
                "-", null, 0L, 0L, null, symbolWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                symbolStyle, composerImpl, 196614, 0, 65502
            )
            // This call closes only the decrease box. The quantity text that follows is a direct
            // child of the row, not of a box.
            ComposerOutlines.endLayoutGroups(composerImpl, false, true, false, false)

            // Quantity
            val quantityText = item.quantity.toString()
            // quantityText is item.quantity passed through toString; for example, a quantity of 3
            // gives "3". Unlike the boxes, this modifier carries CartItemQuantitySemantics(item)
            // but no action object.
            val quantityModifier = androidx.compose.ui.semantics.l_2.a(
                androidx.compose.foundation.layout.p1_2.p(modifier, decreaseButtonSize),
                false, CartItemQuantitySemantics(item)
            )
            val quantityStyle = AppTextStyles.body
            // The quantity uses AppTextStyles.body with weight U and i_2(3), while the symbols use
            // AppTextStyles.title.
            fg.b(
                quantityText, quantityModifier, 0L, 0L, null, androidx.compose.ui.text.font.v.U, null, 0L, null,
                androidx.compose.ui.text.style.i_2(3), 0L, 0, false, 0, 0, null, quantityStyle, composerImpl,
                196608, 0, 64988
            )

            // Increase
            val increaseModifier = androidx.compose.ui.semantics.l_2.a(
                androidx.compose.foundation.r_2.j(
                    androidx.compose.foundation.layout.p1_2.m(modifier, decreaseButtonSize),
                    false, null, IncrementQuantityAction(onQuantityChange, item), 7
                ),
                false, PosSingletonLambdas.increaseQuantitySemantics
            )
            // The increase box mirrors the decrease box, with two differences. Its semantics are
            // the shared PosSingletonLambdas.increaseQuantitySemantics rather than one built from
            // item, and its action is IncrementQuantityAction(onQuantityChange, item).
            composerImpl.V(733328855)
            val increaseMeasurePolicy = androidx.compose.foundation.layout.r_2.c(center, false, composerImpl)
            composerImpl.V(-1323940314)
            val increaseKeyHash = composerImpl.P
            val increaseLocals = composerImpl.n()
            val increaseContent = androidx.compose.ui.layout.t_2.k(increaseModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, increaseMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composerImpl, increaseLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != increaseKeyHash) {
                ComposerOutlines.setCompositeKeyHash(increaseKeyHash, composerImpl, increaseKeyHash, setKeyHash)
            }
            // The "+" text reuses symbolWeight and symbolStyle from the decrease box.
            ComposerOutlines.startLayoutContent(composerImpl, increaseContent, composerImpl, 0, 2058660585)
            fg.b(
                "+", null, 0L, 0L, null, symbolWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                symbolStyle, composerImpl, 196614, 0, 65502
            )
            // Closes the increase box; it must come before the next call so that the box ends
            // inside the row.
            ComposerOutlines.endLayoutGroups(composerImpl, false, true, false, false)
            // Closes the row opened at the top, after all three parts have been added.
            ComposerOutlines.endLayoutGroups(composerImpl, false, true, false, false)
        }
    }
}
