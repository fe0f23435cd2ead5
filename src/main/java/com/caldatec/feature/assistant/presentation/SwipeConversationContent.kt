/*
 * Composable row content for one conversation. It keeps four zero-argument actions (open, delete,
 * archive, edit title), each bound to this conversation and its callback. Each action is rebuilt
 * only when f reports that its callback or the conversation changed. It passes them to me.e
 * together with whether this conversation is the active one.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.me
import model.Conversation

class SwipeConversationContent(
    private val conversation: Conversation,
    private val activeConversationId: Long?,
    private val onOpenConversation: (Conversation) -> Unit,
    private val onDeleteConversation: (Conversation) -> Unit,
    private val onArchiveConversation: (Long) -> Unit,
    private val onEditTitle: (Conversation) -> Unit,
) : (RowScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // The body runs unless changed masked with 0x51 equals 16 and D returns true. For example,
        // changed 16 gives 16 and may skip, while changed 17 gives 17 and always runs.
        if ((changed and 0x00000051) != 16 || !composer.D()) {
            // A null activeConversationId makes isActive false, since a Long id never equals null.
            val isActive = conversation.id == activeConversationId
            // Each action is remembered until its callback or the conversation changes
            composer.V(-940458023)
            // or does not short-circuit, so f is called on both the callback and the conversation
            // on every pass, keeping the order of these calls fixed.
            val openChanged = composer.f(onOpenConversation) or composer.f(conversation)
            var onOpen: Any? = composer.L()
            // The action is rebuilt and passed to h0 when either f call reported true or L
            // returned Composer.Empty; otherwise the earlier OpenConversationAction is reused. The
            // three blocks below follow the same rule.
            if (openChanged || onOpen === Composer.Empty) {
                onOpen = OpenConversationAction(onOpenConversation, conversation)
                composer.h0(onOpen)
            }
            composer.r(false)
            composer.V(-940455429)
            val deleteChanged = composer.f(onDeleteConversation) or composer.f(conversation)
            var onDelete: Any? = composer.L()
            if (deleteChanged || onDelete === Composer.Empty) {
                onDelete = DeleteConversationAction2(onDeleteConversation, conversation)
                composer.h0(onDelete)
            }
            composer.r(false)
            composer.V(-940452737)
            val archiveChanged = composer.f(onArchiveConversation) or composer.f(conversation)
            var onArchive: Any? = composer.L()
            if (archiveChanged || onArchive === Composer.Empty) {
                onArchive = ArchiveConversationAction(onArchiveConversation, conversation)
                composer.h0(onArchive)
            }
            composer.r(false)
            composer.V(-940449870)
            val editChanged = composer.f(onEditTitle) or composer.f(conversation)
            var onEdit: Any? = composer.L()
            if (editChanged || onEdit === Composer.Empty) {
                onEdit = EditTitleAction(onEditTitle, conversation)
                composer.h0(onEdit)
            }
            composer.r(false)
            // The casts hold for the archive and edit actions, which implement () -> Unit.
            me.e(
                conversation,
                isActive,
                onOpen as () -> Unit,
                onDelete as () -> Unit,
                onArchive as () -> Unit,
                onEdit as () -> Unit,
                composer,
                0,
            )
        } else {
            composer.P()
        }
    }
}
