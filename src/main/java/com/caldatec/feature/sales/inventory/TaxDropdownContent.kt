/*
 * Draws a row with the selected tax text and an element tinted with AppColors.iconTint. It then
 * passes the expanded flag, a stored dismiss callback and the menu content to y_2.c. A single
 * expanded MutableState is read for visibility, captured by TaxDropdownDismiss and handed to
 * TaxDropdownMenuItems, so all three share one flag.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_barcode.bb_2
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import composeHelpers.ComposeHelper
import n8.j_2

// Tax dropdown anchor row showing the selected value, followed by the dropdown menu
class TaxDropdownContent(
    private val selectedDisplay: String,
    private val expanded: MutableState<Boolean>,
    private val taxOptions: List<j_2>,
    private val onSelected: (String) -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When changed masked with 0xb is 2 and D() is true, only P() runs and neither the row nor
        // the dropdown is emitted. For changed = 10, 10 and 0xb = 10, so the body runs.
        if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            val rowModifier = androidx.compose.foundation.layout.b_2.p(
                androidx.compose.foundation.layout.p1_2.e(androidx.compose.ui.o_2.c, 1.0f),
                12f,
                14f
            )
            val arrangement = androidx.compose.foundation.layout.l_2.g
            val alignment = androidx.compose.ui.b_2.Y
            val text = selectedDisplay
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.V(693286680)
            val measurePolicy = androidx.compose.foundation.layout.m1_2.a(arrangement, alignment, composerImpl)
            composerImpl.V(-1323940314)
            val keyHash = composerImpl.P
            val localMap = composerImpl.n()
            val factory = androidx.compose.ui.node.l_2.b
            val materializer = androidx.compose.ui.layout.t_2.k(rowModifier)
            composerImpl.Y()
            // factory is passed to m only when O is set; otherwise k0() runs. The measure policy
            // and the local map are then stored through s_2.P, in that order.
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            // The key hash is rewritten only when O is set or L() differs from keyHash.
            if (composerImpl.O || composerImpl.L() != keyHash) {
                ComposeHelper.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            ComposeHelper.applyMaterializer(
                0,
                materializer,
                androidx.compose.runtime.s2_2(composerImpl),
                composerImpl,
                2058660585
            )
            val textStyle = Typography.bodyMedium
            fg.b(text, null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, textStyle, composerImpl, 0, 0, 65530)
            androidx.compose.material3.d5.a(bb_2.a(), null, null, AppColors.iconTint, composerImpl, 48, 4)
            ComposeHelper.endLayoutGroups(composerImpl, false, true, false, false)
            // isExpanded is a snapshot of the flag passed by value. The MutableState object itself
            // goes to the dismiss callback and the menu content.
            val isExpanded = expanded.value
            composerImpl.V(437663205)
            val expandedState = expanded
            // A new TaxDropdownDismiss is built and stored with h0 only when L() returns l_2.a;
            // otherwise the earlier object is reused. A reused instance keeps the expanded state
            // it was first built with.
            var dismiss = composerImpl.L()
            if (dismiss == androidx.compose.runtime.l_2.a) {
                dismiss = TaxDropdownDismiss(expandedState)
                composerImpl.h0(dismiss)
            }
            @Suppress("UNCHECKED_CAST")
            val onDismiss = dismiss as () -> Unit
            composerImpl.r(false)
            // The menu content is wrapped by i_2.b under a fixed key. TaxDropdownMenuItems
            // receives taxOptions, onSelected and the same expanded state.
            androidx.compose.material3.y_2.c(
                isExpanded,
                onDismiss,
                null,
                0L,
                null,
                null,
                androidx.compose.runtime.internal.i_2.b(
                    composerImpl,
                    -119019202,
                    TaxDropdownMenuItems(taxOptions, onSelected, expanded)
                ),
                composerImpl,
                1572912,
                60
            )
        }
    }
}
