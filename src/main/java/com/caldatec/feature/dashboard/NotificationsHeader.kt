/*
 * Builds a column with a "Notifications" title and an accent-coloured "N unread" caption, where
 * the caption appears only when the state reports unread items. The unread count is read from
 * state on each non-skipped pass, so state changes recompose this header. The node setup follows
 * the same steps as AppsHeader. The difference is an extra replaceable group around the
 * conditional caption, which is closed after the layout groups.
 */
package com.caldatec.feature.dashboard

import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import helpers.ComposeHelper
import uistate.DashboardUiState

class NotificationsHeader(
    private val state: State<DashboardUiState>
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed since the last composition
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Column layout node
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = androidx.compose.foundation.layout.b0_2.a(
                androidx.compose.foundation.layout.l_2.c,
                androidx.compose.ui.b_2.a0, composer
            )
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val constructor = androidx.compose.ui.node.l_2.b
            val content = androidx.compose.ui.layout.t_2.k(androidx.compose.ui.o_2.c)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.s_2.P(composer, measurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composer, localMap, androidx.compose.ui.node.l_2.d)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeHelper.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeHelper.materializeContent(0, content, androidx.compose.runtime.s2_2(composer), composer, 2058660585)

            // Unlike AppsHeader's title, this call passes 2 and 1 in the integer slots and 3120
            // and 55262 in the trailing values.
            fg.b(
                "Notifications", null, 0L, 0L, null, androidx.compose.ui.text.font.v.U, null, 0L, null, null, 0L, 2,
                false, 1, 0, null, Typography.sectionTitle, composer, 196614, 3120, 55262
            )
            // Negative counts are clamped to 0. A count of -3 therefore hides the caption instead
            // of showing "-3 unread", while 4 shows "4 unread".
            val count: Int = run { state.value.unreadNotificationCount }.let { if (it < 0) 0 else it }

            // The optional caption is wrapped in its own replaceable group, so whether it is
            // present changes only that group's contents.
            composer.startReplaceableGroup(1039379904)
            if (count > 0) {
                fg.b(
                    "$count unread", null, AppColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, Typography.caption, composer, 0, 0, 65530
                )
            }
            // Both closing calls run whether or not the caption was emitted, so the group
            // structure is the same for zero and non-zero counts.
            ComposeHelper.endLayoutGroups(composer, false, false, true, false)
            composer.endReplaceableGroup()
        }
    }
}
