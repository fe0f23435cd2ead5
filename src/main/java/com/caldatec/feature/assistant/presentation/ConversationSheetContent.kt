/*
 * Builds the conversation sheet body inside an outer group. The group holds a header row with the
 * title "Conversation history" and a button wired to onNewChat, then a search field whose text
 * comes from queryDelegate, then one of three branches chosen from isLoading and filtered. The
 * conversation callbacks and activeConversationId are not used directly here; they pass unchanged
 * into ConversationListBuilder, which only the non-empty branch creates. The header row is closed
 * before the search field, so the single endGroups at the end closes only the outer group.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.fg
import androidx.compose.material3.v8_2
import assistant.AssistantConversation
import com.google.android.gms.internal.mlkit_vision_barcode.me
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppTypography
import com.caldatec.core.ui.theme.Spacing
import composegroups.ComposerGroups
import kotlin.jvm.internal.Lambda

/**
 * queryDelegate is the one mutable input: the field reads its value on each run, and the
 * remembered change handler holds the same state object.
 */
class ConversationSheetContent(
    private val isLoading: Boolean,
    private val filtered: List<AssistantConversation>,
    private val onNewChat: () -> Unit,
    private val queryDelegate: androidx.compose.runtime.g1_2<String>,
    private val onDeleteConversation: (AssistantConversation) -> Unit,
    private val onArchiveConversation: (AssistantConversation) -> Unit,
    private val activeConversationId: Long?,
    private val onOpenConversation: (AssistantConversation) -> Unit,
    private val onEditTitle: (AssistantConversation) -> Unit,
) : Lambda<Unit>(3), (androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(sheet: androidx.compose.foundation.layout.ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        // This is the same skip test as the card: changed masked with 0x51 must equal 16 and D()
        // must return true, otherwise the whole sheet is emitted.
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            val baseModifier = androidx.compose.ui.o_2.c
            // The chain starts from baseModifier, applies p1_2.e with 1.0f, then p1_2.i with 0.0f,
            // 620 and 1, and pads the result by Spacing.xl. The header row and the search field
            // start again from baseModifier, so they add no padding of their own.
            val sheetModifier = androidx.compose.foundation.layout.b_2.o(
                androidx.compose.foundation.layout.p1_2.i(
                    androidx.compose.foundation.layout.p1_2.e(baseModifier, 1.0f), 0.0f, 620, 1),
                Spacing.xl)
            val columnArrangement = androidx.compose.foundation.layout.i_2(Spacing.lg)
            val isLoading = isLoading
            val filtered = filtered
            val onNewChat = onNewChat
            val queryState = queryDelegate
            val onDeleteConversation = onDeleteConversation
            val onArchiveConversation = onArchiveConversation
            val activeConversationId = activeConversationId
            val onOpenConversation = onOpenConversation
            val onEditTitle = onEditTitle
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.V(-483455358)
            val columnPolicy = androidx.compose.foundation.layout.b0_2.a(columnArrangement,
                androidx.compose.ui.b_2.a0, composerImpl)
            composerImpl.V(-1323940314)
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.n()
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val columnMaterializer = androidx.compose.ui.layout.t_2.k(sheetModifier)
            composerImpl.Y()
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
            if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                ComposerGroups.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            ComposerGroups.materializeAndStartGroup(composerImpl, columnMaterializer, composerImpl, 0, 2058660585)
            val rowPolicy = androidx.compose.runtime.n_2.f(Spacing.md, composerImpl, 693286680,
                androidx.compose.ui.b_2.Y, composerImpl)
            composerImpl.V(-1323940314)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.n()
            val rowMaterializer = androidx.compose.ui.layout.t_2.k(baseModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composerImpl, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                ComposerGroups.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            ComposerGroups.materializeAndStartGroup(composerImpl, rowMaterializer, composerImpl, 0, 2058660585)
            // The weight literal must be above zero, and it is capped at Float.MAX_VALUE before
            // LayoutWeightElement gets it. 1.0f passes the check and stays 1.0f, so the title
            // takes the row space the button leaves.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight " + 1.0f + "; must be greater than zero")
            }
            fg.b("Conversation history",
                LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true), 0L, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.title, composerImpl, 6, 0, 65532)
            androidx.compose.material3.y_2.a(onNewChat, null, false, null, null, null, null, null, null,
                AssistantComposableSingletons.newChatButtonContent, composerImpl, 805306368, 510)
            // Closes the header row only; the outer group stays open for the search field and the
            // content branch.
            ComposerGroups.endGroups(composerImpl, false, true, false, false)
            val query = queryState.value
            val fieldModifier = androidx.compose.foundation.layout.p1_2.e(baseModifier, 1.0f)
            composerImpl.V(1988746982)
            // The change handler is created only when L() returns the l_2.a sentinel, and it is
            // then stored with h0. On later runs the stored SearchQueryChangeHandler is reused, so
            // it keeps the queryState captured the first time.
            var onQueryChange: Any? = composerImpl.L()
            if (onQueryChange === androidx.compose.runtime.l_2.a) {
                onQueryChange = SearchQueryChangeHandler(queryState)
                composerImpl.h0(onQueryChange)
            }
            @Suppress("UNCHECKED_CAST")
            val queryChangeHandler = onQueryChange as (String) -> Unit
            composerImpl.r(false)
            v8_2.a(query, queryChangeHandler, fieldModifier, false, false, null,
                AssistantComposableSingletons.searchFieldLabel, null, null, null, null, null, null, false, null, null,
                null, true, 0, 0, null, null, null, composerImpl, 1573296, 12582912, 0, 8257464)
            // isLoading is checked first, so while loading neither the empty message nor the list
            // appears, even if filtered has items. For example, isLoading = false with an empty
            // filtered shows "No conversations yet.". Each branch opens its own group with a
            // distinct key and closes it with r(false).
            if (isLoading) {
                composerImpl.V(1521809972)
                me.f(0, composerImpl)
                composerImpl.r(false)
            } else if (filtered.isEmpty()) {
                composerImpl.V(1521895470)
                fg.b("No conversations yet.", null, AppColors.textMuted, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, AppTypography.body, composerImpl, 6, 0, 65530)
                composerImpl.r(false)
            } else {
                composerImpl.V(1522074247)
                // ConversationListBuilder gets filtered, the four conversation callbacks and
                // activeConversationId, and the list spaces its items by Spacing.xs.
                androidx.compose.foundation.lazy.o_2.a(null, null, null, false,
                    androidx.compose.foundation.layout.i_2(Spacing.xs), null, null, false,
                    ConversationListBuilder(filtered, onDeleteConversation, onArchiveConversation,
                        activeConversationId, onOpenConversation, onEditTitle),
                    composerImpl, 0, 239)
                composerImpl.r(false)
            }
            // Closes the outer group opened for the sheet.
            ComposerGroups.endGroups(composerImpl, false, true, false, false)
        }
    }
}
