/*
 * Lays out one failure as a padded column that holds a row and then a message. The row passes
 * jd.a() tinted AppColors.error at size 14 to d5.a, then calls b_2.d with a modifier from
 * AppDimens.iconSpacing, then passes the failure title to fg.b. The message comes after the first
 * ComposeHelper.endGroups call, so it is emitted after the row's content rather than inside it.
 * Each layout node is set up in a fixed order: read the key hash and local map, create or reuse
 * the node, set the policy and locals, write the key hash if needed, then start content.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.material3.d5
import androidx.compose.material3.fg

import com.google.android.gms.internal.mlkit_vision_barcode.fe
import com.google.android.gms.internal.mlkit_vision_barcode.jd

import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import helpers.ComposeHelper
import kotlin.jvm.internal.Lambda
import model.AssistantFailure

class FailureCardContent(
    private val failure: AssistantFailure,
) : Lambda<Unit>(3), (androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(
        scope: androidx.compose.foundation.layout.ColumnScope,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        // The mask 0x51 must leave exactly 16: changed 16 or 48 can skip to composer.P() when D()
        // is true, but changed 17 always builds the card.
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.Composer).D()) {
            composer.P()
        } else {
            val padding = AppDimens.cardPadding
            val modifier = androidx.compose.ui.o_2.c
            // Only the column gets AppDimens.cardPadding through b_2.o; the row below is given the
            // plain base modifier.
            val columnModifier = androidx.compose.foundation.layout.b_2.o(modifier, padding)
            val currentFailure = failure
            val composerImpl = composer as androidx.compose.runtime.Composer
            // column layout node
            composerImpl.V(-483455358)
            // The column's policy is built from l_2.c and the alignment b_2.a0 before the node
            // exists, so it can be set right after creation or reuse.
            val columnMeasurePolicy = androidx.compose.foundation.layout.b0_2.a(
                androidx.compose.foundation.layout.l_2.c,
                androidx.compose.ui.b_2.a0, composerImpl,
            )
            composerImpl.V(-1323940314)
            val columnKeyHash = composerImpl.P
            val columnLocalMap = composerImpl.n()
            val factory = androidx.compose.ui.node.l_2.b
            val columnContent = androidx.compose.ui.layout.t_2.k(columnModifier)
            composerImpl.Y()
            // The flag O selects between m(factory) and k0(); both paths then run the same setter
            // calls, so no setter may move into one branch only.
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.k0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(composerImpl, columnMeasurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(composerImpl, columnLocalMap, setLocalMap)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
            // The key hash is written for a new node or when L() differs from the hash read above;
            // a stored 7 against a read 9 triggers the write.
            if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                ComposeHelper.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
            }
            ComposeHelper.startContentBoxed(composerImpl, columnContent, composerImpl, 0, 2058660585)
            // row layout node with icon and title
            val verticalAlignment = androidx.compose.ui.b_2.Y
            composerImpl.V(693286680)
            val rowMeasurePolicy = androidx.compose.foundation.layout.m1_2.a(
                androidx.compose.foundation.layout.l_2.a,
                verticalAlignment, composerImpl,
            )
            // The row repeats the column's sequence and reuses factory and the three setters
            // captured above, so those values must be read before this point.
            composerImpl.V(-1323940314)
            val rowKeyHash = composerImpl.P
            val rowLocalMap = composerImpl.n()
            val rowContent = androidx.compose.ui.layout.t_2.k(modifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, rowMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composerImpl, rowLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                ComposeHelper.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
            }
            // Unlike the column, the row starts its content directly through rowContent.i with an
            // s2_2 wrapper, then opens group 2058660585, the same key the column passes to
            // startContentBoxed.
            rowContent.i(androidx.compose.runtime.s2_2(composerImpl), composerImpl, 0)
            composerImpl.V(2058660585)
            val icon = jd.a()
            val tint = AppColors.error
            d5.a(icon, null, androidx.compose.foundation.layout.p1_2.m(modifier, 14f), tint, composerImpl, 432, 0)
            // b_2.d sits between the icon call and the title call and takes a modifier derived
            // from AppDimens.iconSpacing.
            androidx.compose.foundation.layout.b_2.d(
                composerImpl,
                androidx.compose.foundation.layout.p1_2.p(modifier, AppDimens.iconSpacing),
            )
            val title = currentFailure.title
            val textStyle = Typography.bodySmall
            // The title differs from the message by passing font v.V and the flag 196608, and by
            // keeping textStyle unchanged.
            fg.b(
                title, null, 0L, 0L, null, androidx.compose.ui.text.font.v.V, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, textStyle, composerImpl, 196608, 0, 65502,
            )
            ComposeHelper.endGroups(composerImpl, false, true, false, false)
            // TextStyle.a receives textStyle and fe.d(10) with every other slot left at zero or
            // null, so the message keeps bodySmall apart from that value.
            fg.b(
                currentFailure.message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                androidx.compose.ui.text.TextStyle.a(textStyle, 0L, fe.d(10), null, null, 0L, 0L, null, 16777213),
                composerImpl, 0, 3120, 55294,
            )
            ComposeHelper.endGroups(composerImpl, false, true, false, false)
        }
    }
}
