/*
 * Lays out a missions panel by emitting its layout nodes through the composer one call at a time.
 * A column holds a header row (icon, gap, "Agent Missions" title) and then exactly one body: a box
 * holding k9_2 while loading, a "No missions configured" text when the list is empty, or a lazy
 * list of missions. Each node repeats the same sequence of composer calls. Every group opened with
 * V is later closed by r(false) or ComposeHelper.endNodeGroups in reverse order, so any edit must
 * keep these pairs balanced.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.material3.d5
import androidx.compose.material3.fg
import androidx.compose.material3.k9_2
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import composeHelpers.ComposeHelper
import domain.AssistantMission

class MissionsSheetContent(
private val missions: List<AssistantMission>,
private val isLoading: Boolean
) : Function3<androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, Int, Unit> {
override operator fun invoke(scope: androidx.compose.foundation.layout.ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int) {
    // With the changed bits masked by 0x51 equal to 16 and D() true, only P() runs and no nodes
    // are emitted.
    if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.Composer).D()) {
        composer.P()
    } else {
        val base = androidx.compose.ui.o_2.c
        val modifier = androidx.compose.foundation.layout.b_2.o(
            androidx.compose.foundation.layout.p1_2.i(
                androidx.compose.foundation.layout.p1_2.e(base, 1.0F),
                0.0F,
                600,
                1
            ),
            AppDimens.contentPadding
        )
        val arrangement = androidx.compose.foundation.layout.i_2(AppDimens.itemSpacing)
        // The fields are copied to locals; the list lambda further down captures missionList.
        val loading = isLoading
        val missionList = missions
        val composerImpl = composer as androidx.compose.runtime.Composer

        // Column node
        composerImpl.V(-483455358)
        val columnPolicy = androidx.compose.foundation.layout.b0_2.a(arrangement, androidx.compose.ui.b_2.a0, composerImpl)
        composerImpl.V(-1323940314)
        // The key hash P and the locals from n() are read before Y() and node creation; the hash
        // is compared later through L() to decide whether updateCompositeKeyHash runs.
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.n()
        // This factory and the three setters below are fetched once and reused for the row and box
        // nodes.
        val nodeFactory = androidx.compose.ui.node.l_2.b
        val columnContent = androidx.compose.ui.layout.t_2.k(modifier)
        composerImpl.Y()
        // O selects between m(nodeFactory) and k0(); the same branch appears for the row and the
        // box.
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.k0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.l_2.e
        androidx.compose.runtime.s_2.P(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.l_2.d
        androidx.compose.runtime.s_2.P(composerImpl, columnLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.l_2.f
        // The key hash is written whenever O is true or the value read through L() differs from
        // the one captured above; otherwise it is left as is.
        if (composerImpl.O || composerImpl.L() != columnKeyHash) {
            ComposeHelper.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        // Passes 2058660585, the same key the row opens with V after invoking its content
        // directly; the box also passes it through invokeContent.
        ComposeHelper.invokeContent(composerImpl, columnContent, composerImpl, 0, 2058660585)

        // Header row
        val rowAlignment = androidx.compose.ui.b_2.Y
        composerImpl.V(693286680)
        val rowPolicy = androidx.compose.foundation.layout.m1_2.a(
            androidx.compose.foundation.layout.l_2.a,
            rowAlignment,
            composerImpl
        )
        composerImpl.V(-1323940314)
        val rowKeyHash = composerImpl.P
        val rowLocals = composerImpl.n()
        val rowContent = androidx.compose.ui.layout.t_2.k(base)
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.k0()
        }
        androidx.compose.runtime.s_2.P(composerImpl, rowPolicy, setMeasurePolicy)
        androidx.compose.runtime.s_2.P(composerImpl, rowLocals, setLocals)
        if (composerImpl.O || composerImpl.L() != rowKeyHash) {
            ComposeHelper.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        // The row invokes its content directly with s2_2 of the composer and then opens the
        // 2058660585 group itself, matching what the column and box hand to invokeContent.
        rowContent.i(androidx.compose.runtime.s2_2(composerImpl), composerImpl, 0)
        composerImpl.V(2058660585)
        // This is the same x1_2 icon that CopyMessageButton shows for its true state, here tinted
        // with AppColors.primary.
        val headerIcon = com.google.android.gms.internal.mlkit_vision_barcode.x1_2.a()
        val iconColor = AppColors.primary
        d5.a(headerIcon, null, androidx.compose.foundation.layout.p1_2.m(base, 20), iconColor, composerImpl, 432, 0)
        val sectionGap = AppDimens.sectionGap
        // Emitted between the icon and the title, with a modifier built from sectionGap, the value
        // the mission list below also uses for spacing.
        androidx.compose.foundation.layout.b_2.d(composerImpl, androidx.compose.foundation.layout.p1_2.p(base, sectionGap))
        fg.b(
            "Agent Missions",
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            Typography.titleMedium,
            composerImpl,
            6,
            0,
            65534
        )
        // Closes the row's groups so the body below is emitted into the column rather than the
        // row.
        ComposeHelper.endNodeGroups(composerImpl, false, true, false, false)

        // Loading is checked before emptiness. With isLoading true and three missions only the box
        // appears; with isLoading false and no missions only the text appears; otherwise the list
        // appears. Each branch opens V with its own key and ends with r(false).
        if (loading) {
            composerImpl.V(-38107817)
            val boxModifier = androidx.compose.foundation.layout.p1_2.g(
                androidx.compose.foundation.layout.p1_2.e(base, 1.0F),
                100
            )
            val boxAlignment = androidx.compose.ui.b_2.S
            composerImpl.V(733328855)
            val boxPolicy = androidx.compose.foundation.layout.r_2.c(boxAlignment, false, composerImpl)
            composerImpl.V(-1323940314)
            val boxKeyHash = composerImpl.P
            val boxLocals = composerImpl.n()
            val boxContent = androidx.compose.ui.layout.t_2.k(boxModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, boxPolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composerImpl, boxLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                ComposeHelper.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            ComposeHelper.invokeContent(composerImpl, boxContent, composerImpl, 0, 2058660585)
            k9_2.a(0.0F, 0, 6, 30, 0L, 0L, composerImpl, androidx.compose.foundation.layout.p1_2.m(base, 32))
            // Closes the box groups before the branch group is closed on the next line.
            ComposeHelper.endNodeGroups(composerImpl, false, true, false, false)
            composerImpl.r(false)
        } else if (missionList.isEmpty()) {
            composerImpl.V(-37860840)
            val bodyStyle = Typography.bodyMedium
            fg.b(
                "No missions configured",
                null,
                AppColors.textSecondary,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                bodyStyle,
                composerImpl,
                6,
                0,
                65530
            )
            composerImpl.r(false)
        } else {
            composerImpl.V(-37726765)
            // A nested lazy list with null as its first argument, spaced by sectionGap instead of
            // the itemSpacing the column uses.
            androidx.compose.foundation.lazy.o_2.a(
                null,
                null,
                null,
                false,
                androidx.compose.foundation.layout.i_2(sectionGap),
                null,
                null,
                false,
                { listScope: androidx.compose.foundation.lazy.j_2 ->
                    val count = missionList.size
                    // Key, content type and item content are all built over the same missionList,
                    // so the count and every lookup refer to one list.
                    listScope.e(
                        count,
                        MissionItemKey(missionList),
                        MissionContentType(missionList),
                        androidx.compose.runtime.internal.d_2(-632812321, MissionItemContent(missionList), true)
                    )
                },
                composerImpl,
                0,
                239
            )
            composerImpl.r(false)
        }
        // Closes the column groups opened at the top, and must come after whichever branch ran.
        ComposeHelper.endNodeGroups(composerImpl, false, true, false, false)
    }
}
}
