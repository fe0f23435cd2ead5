/*
 * Draws one support-action row. The first argument is cast to a Composer and the second to change
 * flags, and then either the row is emitted or the composer's P() is called. The row node holds an
 * icon box built from action.color and filled by ActionIconContent, a spacer of
 * Dimens.itemPadding, a weighted column with the title and subtitle, and a chevron icon. The row
 * and the column follow the same steps in the same order: measure policy, key hash, node creation
 * or reuse, policy, locals, key hash, content, and then matching closes.
 */
package com.caldatec.feature.dashboard

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.fg
import androidx.compose.material3.id
import com.google.android.gms.internal.mlkit_vision_barcode.z1_2
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppTypography
import com.caldatec.core.ui.theme.Corners
import com.caldatec.core.ui.theme.Dimens
import composeutil.ComposeUtil
import stringutil.StringUtil

/**
 * The action is the only state. Its color, title and subtitle are read each time the row is
 * invoked.
 */
class ActionItemContent(
    private val action: SupportAction,
) : (Any?, Any?) -> Any {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any {
        val composer = p1 as androidx.compose.runtime.Composer
        val arg1 = p2 as Number
        // The second argument arrives as a boxed Number, and toInt gives the bit flags tested on
        // the next line.
        val changed: Int = arg1.toInt()
        // The body runs unless both of these hold: changed and 11 equals 2, and D() returns true.
        // For example, changed 3 gives 3, so the row is emitted without calling D(). Changed 2
        // gives 2, so D() decides.
        if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.Composer).D()) {
            val modifier = androidx.compose.ui.o_2.c
            val weight = 1.0f
            val fillWidth = androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f)
            val padding = Dimens.itemPadding
            // Dimens.itemPadding is passed as both padding arguments of b_2.p, so they share one
            // value.
            val rowModifier = androidx.compose.foundation.layout.b_2.p(fillWidth, padding, padding)
            val verticalAlignment = androidx.compose.ui.b_2.Y
            val rowComposer = composer as androidx.compose.runtime.Composer

            // Row node: icon, title column, chevron
            rowComposer.V(693286680)
            val rowMeasurePolicy = androidx.compose.foundation.layout.m1_2.a(
                androidx.compose.foundation.layout.l_2.a,
                verticalAlignment,
                rowComposer,
            )
            rowComposer.V(-1323940314)
            // rowKeyHash is read before the node step so that the check further down can compare
            // it with L().
            val rowKeyHash = rowComposer.P
            val rowLocals = rowComposer.n()
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val rowContent = androidx.compose.ui.layout.t_2.k(rowModifier)
            rowComposer.Y()
            // When O is true, a node is made from nodeFactory; otherwise k0() is called. The
            // policy, locals and key hash below are applied in both cases.
            if (rowComposer.O) {
                rowComposer.m(nodeFactory)
            } else {
                rowComposer.k0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(rowComposer, rowMeasurePolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(rowComposer, rowLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            // The key hash is applied only when O is true or L() differs from rowKeyHash, so an
            // unchanged hash is not applied again.
            if (rowComposer.O || rowComposer.L() != rowKeyHash) {
                ComposeUtil.applyCompositeKeyHash(rowKeyHash, rowComposer, rowKeyHash, setKeyHash)
            }
            ComposeUtil.startReplaceableContent(rowComposer, rowContent, rowComposer, 0, 2058660585)

            // The icon background is derived from action.color with 0.12f, and its shape comes
            // from Corners.actionIcon.
            val iconBackground = androidx.compose.ui.graphics.t_2.b(0.12f, action.color)
            val iconShape = r0.e_2.a(Corners.actionIcon)
            // The icon box gets ActionIconContent for the same action, wrapped as composable
            // content under a fixed key, so the icon and its box always show one action.
            id.a(
                androidx.compose.foundation.layout.p1_2.m(modifier, 44f),
                iconShape,
                iconBackground,
                0L,
                0.0f,
                0.0f,
                null,
                androidx.compose.runtime.internal.i_2.b(rowComposer, -1778852422, ActionIconContent(action)),
                rowComposer,
                12582918,
                120,
            )
            androidx.compose.foundation.layout.b_2.d(
                rowComposer,
                androidx.compose.foundation.layout.p1_2.p(modifier, padding),
            )

            // Column taking the remaining width
            if (!(weight > 0.0)) {
                // A weight of zero or less would throw with this message. With 1.0f the check
                // passes.
                val message = StringUtil.concat("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // Values above Float.MAX_VALUE are clamped, so 1.0f passes through unchanged, with
            // fill set to true.
            val weightElement = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
            rowComposer.V(-483455358)
            val columnMeasurePolicy = androidx.compose.foundation.layout.b0_2.a(
                androidx.compose.foundation.layout.l_2.c,
                androidx.compose.ui.b_2.a0,
                rowComposer,
            )
            rowComposer.V(-1323940314)
            val columnKeyHash = rowComposer.P
            val columnLocals = rowComposer.n()
            // The column's content modifier is built from weightElement alone, not from the base
            // modifier.
            val columnContent = androidx.compose.ui.layout.t_2.k(weightElement)
            rowComposer.Y()
            if (rowComposer.O) {
                rowComposer.m(nodeFactory)
            } else {
                rowComposer.k0()
            }
            androidx.compose.runtime.s_2.P(rowComposer, columnMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(rowComposer, columnLocals, setLocals)
            // This is the same rule as for the row: the hash is applied on O, or when L() differs
            // from columnKeyHash.
            if (rowComposer.O || rowComposer.L() != columnKeyHash) {
                ComposeUtil.applyCompositeKeyHash(columnKeyHash, rowComposer, columnKeyHash, setKeyHash)
            }
            ComposeUtil.startReplaceableContent(rowComposer, columnContent, rowComposer, 0, 2058660585)
            // Compared with the subtitle, the title also passes the v.U font value and a different
            // flag argument, and it uses textPrimary with AppTypography.itemTitle.
            fg.b(
                action.title, null, AppColors.textPrimary, 0L, null, androidx.compose.ui.text.font.v.U, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, AppTypography.itemTitle, rowComposer, 196608, 0, 65498,
            )
            fg.b(
                action.subtitle, null, AppColors.textSecondary, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, AppTypography.itemSubtitle, rowComposer, 0, 0, 65530,
            )
            // These four r() calls, with false, true, false, false, close the column. The chevron
            // after them is emitted after the column is closed, and endGroups ends the row with
            // the same pattern.
            rowComposer.r(false)
            rowComposer.r(true)
            rowComposer.r(false)
            rowComposer.r(false)

            // The chevron comes from z1_2.b() and is drawn through d5.a with 20f, a null second
            // argument and AppColors.textTertiary.
            val chevron = z1_2.b()
            androidx.compose.material3.d5.a(
                chevron,
                null,
                androidx.compose.foundation.layout.p1_2.m(modifier, 20f),
                AppColors.textTertiary,
                rowComposer,
                432,
                0,
            )
            ComposeUtil.endGroups(rowComposer, false, true, false, false)
        } else {
            (composer as androidx.compose.runtime.Composer).P()
        }
        return Unit
    }
}
