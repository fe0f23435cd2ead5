/*
 * Composable sheet body that lays out a column holding a header row and then one of three bodies,
 * chosen from isLoading and alerts. Each layout node follows the same sequence: open replaceable
 * groups, start a reusable node, create it while inserting or reuse it otherwise, set its measure
 * policy and composition locals through s_2.P, refresh the compound key hash when it differs, emit
 * children, then close through ComposeHelpers.endGroups. The header holds an icon, the title text
 * and, for a non-empty list, a count badge. The alerts themselves go to AlertsListContent.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.d5
import androidx.compose.material3.fg
import androidx.compose.material3.k9_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.fe
import com.google.android.gms.internal.mlkit_vision_barcode.za
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import helpers.ComposeHelpers
import shape.CornerShapes

internal class ProactiveAlertsSheetContent(
    private val alerts: List<Any?>,
    private val isLoading: Boolean
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, col: Int) {
        // center is read before the skip check and later passed to r_2.c for both the badge node
        // and the progress node.
        val center = androidx.compose.ui.b_2.S
        // zero is the flags argument for every content invocation below.
        val zero: Int = 0
        if (col and 81 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            // Each call wraps the previous result: p1_2.e with 1.0f, then p1_2.i with 0, 600 and
            // 1, and finally b_2.o with AppDimens.contentPadding.
            val columnModifier = androidx.compose.foundation.layout.b_2.o(
                androidx.compose.foundation.layout.p1_2.i(
                    androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f), 0.0f, 600f, 1
                ),
                AppDimens.contentPadding
            )
            val itemSpacing = AppDimens.itemSpacing
            val columnArrangement = androidx.compose.foundation.layout.i_2(itemSpacing)
            // The inputs are copied into locals once, so every branch of this pass reads the same
            // loading flag and list.
            val loading = isLoading
            val list = alerts

            // Sheet column: header row, then loading indicator, empty text or alert list
            composer.startReplaceableGroup(-483455358)
            // The column policy is built from the itemSpacing arrangement and b_2.a0; it is then
            // set on the column node together with the locals.
            val columnPolicy = androidx.compose.foundation.layout.b0_2.a(
                columnArrangement, androidx.compose.ui.b_2.a0, composer
            )
            composer.startReplaceableGroup(-1323940314)
            // The key hash and the composition local map are read before the node is started, so
            // they reflect this position in the composition.
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val columnContent = androidx.compose.ui.layout.t_2.k(columnModifier)
            composer.startReusableNode()
            // createNode with the shared nodeFactory runs only while inserting; on later passes
            // useNode reuses the node that already exists. The row, badge and progress nodes
            // repeat this branch.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            // The three setter references from l_2 are taken once here and reused for the row,
            // badge and progress nodes.
            androidx.compose.runtime.s_2.P(composer, columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(composer, columnLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            // The key hash is written on insertion, or when the remembered value no longer equals
            // the current compound key hash.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            // The column content is run through invokeContent with group key 2058660585; the row
            // opens that same key itself right after running its content.
            ComposeHelpers.invokeContent(composer, columnContent, composer, zero, 2058660585)

            // Header row
            val centerVertically = androidx.compose.ui.b_2.Y
            composer.startReplaceableGroup(693286680)
            // The row policy combines l_2.a with the value named centerVertically, and it reuses
            // the same node factory and setters as the column.
            val rowPolicy = androidx.compose.foundation.layout.m1_2.a(
                androidx.compose.foundation.layout.l_2.a, centerVertically, composer
            )
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowContent = androidx.compose.ui.layout.t_2.k(modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.s_2.P(composer, rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composer, rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            // Unlike the column and the badge, the row invokes its content directly with
            // s2_2(composer) and then opens group 2058660585 explicitly.
            rowContent.i(androidx.compose.runtime.s2_2(composer), composer, zero)
            composer.startReplaceableGroup(2058660585)
            // The icon from za.a is tinted AppColors.primary and sized from iconSize (20), the
            // same size that later sets the badge.
            val icon = za.a()
            val iconTint = AppColors.primary
            val iconSize = 20f
            d5.a(icon, null, androidx.compose.foundation.layout.p1_2.m(modifier, iconSize), iconTint, composer, 432, 0)
            // smallSpacing separates the icon from the title, the title from the badge, and the
            // items of the alert list.
            val smallSpacing = AppDimens.smallSpacing
            androidx.compose.foundation.layout.b_2.d(
                composer, androidx.compose.foundation.layout.p1_2.p(modifier, smallSpacing)
            )
            fg.b(
                "Proactive Alerts", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                Typography.title, composer, 6, 0, 65534
            )
            // This group is opened whether or not a badge follows, so the row's group structure
            // stays the same for an empty list.
            composer.startReplaceableGroup(-1937441922)
            // The badge appears only for a non-empty list; for 0 alerts the header ends after the
            // title.
            if (list.isNotEmpty()) {
                // Alert count badge
                androidx.compose.foundation.layout.b_2.d(
                    composer, androidx.compose.foundation.layout.p1_2.p(modifier, smallSpacing)
                )
                // The badge modifier combines the 20 size with the AppColors.alertBadge color and
                // CornerShapes.circle.
                val badgeModifier = androidx.compose.foundation.r_2.e(
                    androidx.compose.foundation.layout.p1_2.m(modifier, iconSize),
                    AppColors.alertBadge,
                    CornerShapes.circle
                )
                composer.startReplaceableGroup(733328855)
                val badgePolicy = androidx.compose.foundation.layout.r_2.c(center, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val badgeKeyHash = composer.compoundKeyHash
                val badgeLocals = composer.currentCompositionLocalMap
                val badgeContent = androidx.compose.ui.layout.t_2.k(badgeModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.s_2.P(composer, badgePolicy, setMeasurePolicy)
                androidx.compose.runtime.s_2.P(composer, badgeLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != badgeKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(badgeKeyHash, composer, badgeKeyHash, setKeyHash)
                }
                ComposeHelpers.invokeContent(composer, badgeContent, composer, zero, 2058660585)
                // The count is the full list size as text, so 3 alerts show "3" and 120 show
                // "120".
                val count = list.size.toString()
                val labelStyle = Typography.label
                val badgeFontSize = fe.d(10)
                // The style comes from TextStyle.a applied to Typography.label, with
                // AppColors.onAlertBadge and fe.d(10).
                fg.b(
                    count, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    androidx.compose.ui.text.TextStyle.a(
                        labelStyle, AppColors.onAlertBadge, badgeFontSize,
                        androidx.compose.ui.text.font.v.V, null, 0L, 0L, null, 16777208
                    ),
                    composer, 0, 0, 65534
                )
                ComposeHelpers.endGroups(composer, false, true, false, false)
            }
            ComposeHelpers.endGroups(composer, false, false, true, false)
            composer.endReplaceableGroup()
            // Loading is checked first. With isLoading true and 5 alerts, only the progress node
            // shows. With false and 0 alerts, the empty text shows. With false and 5 alerts, the
            // list shows. Each branch has its own replaceable group key, so switching branches
            // replaces the previous content.
            if (loading) {
                composer.startReplaceableGroup(-649101785)
                // The progress node gets a modifier from p1_2.g with 100f, applied over p1_2.e
                // with 1.0f; the indicator from k9_2.a gets its own 32 size.
                val progressModifier = androidx.compose.foundation.layout.p1_2.g(
                    androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f), 100f
                )
                composer.startReplaceableGroup(733328855)
                val progressPolicy = androidx.compose.foundation.layout.r_2.c(center, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val progressKeyHash = composer.compoundKeyHash
                val progressLocals = composer.currentCompositionLocalMap
                val progressContent = androidx.compose.ui.layout.t_2.k(progressModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.s_2.P(composer, progressPolicy, setMeasurePolicy)
                androidx.compose.runtime.s_2.P(composer, progressLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != progressKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(progressKeyHash, composer, progressKeyHash, setKeyHash)
                }
                ComposeHelpers.invokeContent(composer, progressContent, composer, zero, 2058660585)
                k9_2.a(0.0f, 0, 6, 30, 0L, 0L, composer, androidx.compose.foundation.layout.p1_2.m(modifier, 32f))
                ComposeHelpers.endGroups(composer, false, true, false, false)
                composer.endReplaceableGroup()
            } else if (list.isEmpty()) {
                composer.startReplaceableGroup(-648856978)
                val bodyStyle = Typography.body
                // The empty message uses AppColors.textSecondary with Typography.body.
                fg.b(
                    "No active alerts", null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-648728173)
                // The same list reference goes to AlertsListContent, with smallSpacing as the
                // arrangement spacing passed to o_2.a.
                androidx.compose.foundation.lazy.o_2.a(
                    null, null, null, false,
                    androidx.compose.foundation.layout.i_2(smallSpacing), null, null, false,
                    AlertsListContent(list), composer, 0, 239
                )
                composer.endReplaceableGroup()
            }
            // This call closes the column node opened at the start of the else branch.
            ComposeHelpers.endGroups(composer, false, true, false, false)
        }
    }
}
