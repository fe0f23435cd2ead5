/*
 * Lays out a full-width row holding a badge, a 12-wide spacer and a weighted column. The column
 * has a fixed "Current Plan" caption above currentPlanLabel. The row and the column are built with
 * the same sequence: compute a measure policy, open a group, then insert a node from nodeFactory
 * or reuse the current one based on composer.O. After that come the measure policy, locals and key
 * hash, followed by ComposeHelper.startContent. The column is opened while the row is still open,
 * so the two endNodeGroups calls at the end must close the column first and the row second.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.fg
import androidx.compose.material3.id
import androidx.compose.runtime.s_2
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import composeHelpers.ComposeHelper
import graphics.ColorConverter
import strings.StringConcat

class CurrentPlanCard(
    private val currentPlanLabel: String,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override operator fun invoke(currentComposer: androidx.compose.runtime.Composer, changed: Int) {
        val composer = currentComposer as androidx.compose.runtime.Composer
        // Bits 0, 1 and 3 of changed decide skipping. A masked value of 2 skips only when
        // composer.D() also returns true, and then only composer.P() runs.
        if ((changed and 0xb) != 2 || !composer.D()) {
            val modifierCompanion = androidx.compose.ui.o_2.c
            val weight = 1.0f
            val fullWidth = androidx.compose.foundation.layout.p1_2.e(modifierCompanion, 1.0f)
            val spacing = 12f
            // spacing = 12 feeds both numeric arguments of b_2.p and the width given to p1_2.p for
            // the spacer, so changing it moves all three together.
            val rowModifier = androidx.compose.foundation.layout.b_2.p(fullWidth, spacing, spacing)
            val verticalAlignment = androidx.compose.ui.b_2.Y
            // Row: plan badge, spacer, then the label column
            composer.V(693286680)
            val rowMeasurePolicy = androidx.compose.foundation.layout.m1_2.a(
                androidx.compose.foundation.layout.l_2.a,
                verticalAlignment,
                composer,
            )
            composer.V(-1323940314)
            val rowKeyHash = composer.P
            val rowLocals = composer.n()
            // nodeFactory and the three setters read below are reused by the nested column, so
            // both layouts emit and configure their nodes the same way.
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val rowContent = androidx.compose.ui.layout.t_2.k(rowModifier)
            composer.Y()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            s_2.P(composer, rowMeasurePolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.l_2.d
            s_2.P(composer, rowLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            if (composer.O || composer.L() != rowKeyHash) {
                ComposeHelper.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            ComposeHelper.startContent(composer, rowContent, composer, 0, 2058660585)
            // Plan badge
            id.a(
                null,
                ColorConverter.badgeShape,
                AppColors.badgeBackground,
                0L,
                0.0f,
                0.0f,
                null,
                CurrentPlanSingletons.badgeContent,
                composer,
                12582912,
                121,
            )
            androidx.compose.foundation.layout.b_2.d(
                composer,
                androidx.compose.foundation.layout.p1_2.p(modifierCompanion, spacing),
            )
            // Weights must be above zero. The value 1.0 passes this check and is kept as is,
            // because it is not above Float.MAX_VALUE.
            if (!(1.0f > 0.0)) {
                val message = StringConcat.concat("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // The second argument true makes the column fill the whole share its weight of 1.0
            // gives it. The element then becomes the modifier behind columnContent.
            val weightElement = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
            // Label + plan value
            composer.V(-483455358)
            val columnMeasurePolicy = androidx.compose.foundation.layout.b0_2.a(
                androidx.compose.foundation.layout.l_2.c,
                androidx.compose.ui.b_2.a0,
                composer,
            )
            composer.V(-1323940314)
            val columnKeyHash = composer.P
            val columnLocals = composer.n()
            val columnContent = androidx.compose.ui.layout.t_2.k(weightElement)
            composer.Y()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            s_2.P(composer, columnMeasurePolicy, setMeasurePolicy)
            s_2.P(composer, columnLocals, setLocals)
            if (composer.O || composer.L() != columnKeyHash) {
                ComposeHelper.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            ComposeHelper.startContent(composer, columnContent, composer, 0, 2058660585)
            val labelStyle = Typography.labelStyle
            val labelColor = AppColors.secondaryText
            val fontWeight = androidx.compose.ui.text.font.v.U
            // The caption and the value share fontWeight but differ in text, colour and style.
            fg.b(
                "Current Plan", null, labelColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, labelStyle, composer, 196614, 0, 65498,
            )
            // Plan name value
            val valueStyle = Typography.bodyStyle
            fg.b(
                currentPlanLabel, null, AppColors.primaryText, 0L, null, fontWeight, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, valueStyle, composer, 196608, 0, 65498,
            )
            // The first call closes the column's groups and the second closes the row's groups
            // opened before it. Dropping either leaves the groups unbalanced.
            ComposeHelper.endNodeGroups(composer, false, true, false, false)
            ComposeHelper.endNodeGroups(composer, false, true, false, false)
        } else {
            composer.P()
        }
    }
}
