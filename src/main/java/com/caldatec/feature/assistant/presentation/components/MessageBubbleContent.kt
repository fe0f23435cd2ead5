/*
 * Draws the inside of a chat message bubble as a padded column. It first shows the message text
 * through MessageTextContent, then optional parts chosen from the message's status, content and
 * metadata and from the isUser and isError flags. Each optional part sits between an r.V call and
 * an r.r(false) call, and both run whether or not the branch is taken. copyIconIsCheck is the same
 * state object given to both CopyMessageAction and CopyIconContent.
 */
package com.caldatec.feature.assistant.presentation.components

import android.content.Context
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.material3.fg
import androidx.compose.material3.y_2
import androidx.compose.runtime.g1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.s2_2
import androidx.compose.ui.platform.ClipboardManager
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import composeutil.ComposerHelpers
import assistant.ChatMessage
import assistant.MessageStatus

class MessageBubbleContent(
    private val message: ChatMessage,
    private val isError: Boolean,
    private val isUser: Boolean,
    private val context: Context,
    private val clipboard: ClipboardManager,
    private val copyIconIsCheck: g1_2<Boolean>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Same skip test as the other bodies: flags masked with 11 must equal 2 before
        // composer.D() can end the run early through P.
        if ((flags and 11) == 2 && (composer as Composer).D()) {
            composer.P()
            return
        }
        val padding = AppDimens.contentPadding
        val baseModifier = androidx.compose.ui.o_2.c
        val paddedModifier = androidx.compose.foundation.layout.b_2.o(baseModifier, padding)
        val r = composer as Composer
        r.V(-483455358)
        // The column follows a fixed order. The policy, key hash and locals are read first, then
        // r.m(nodeConstructor) or r.k0() is chosen by r.O. After that, policy, locals and, if
        // needed, the key hash are written before content.i runs.
        val measurePolicy = androidx.compose.foundation.layout.b0_2.a(
            androidx.compose.foundation.layout.l_2.c,
            androidx.compose.ui.b_2.a0, r)
        r.V(-1323940314)
        val keyHash = r.P
        val locals = r.n()
        val nodeConstructor = androidx.compose.ui.node.l_2.b
        val content = androidx.compose.ui.layout.t_2.k(paddedModifier)
        r.Y()
        if (r.O) {
            r.m(nodeConstructor)
        } else {
            r.k0()
        }
        androidx.compose.runtime.s_2.P(r, measurePolicy, androidx.compose.ui.node.l_2.e)
        androidx.compose.runtime.s_2.P(r, locals, androidx.compose.ui.node.l_2.d)
        val setKeyHash = androidx.compose.ui.node.l_2.f
        if (r.O || r.L() != keyHash) {
            ComposerHelpers.setCompositeKeyHash(keyHash, r, keyHash, setKeyHash)
        }
        content.i(s2_2(r), r, 0)
        r.V(2058660585)
        androidx.compose.foundation.text.selection.v0.c(null,
            androidx.compose.runtime.internal.i_2.b(r, -1831299204, MessageTextContent(isUser, message, isError)), r, 48, 1)
        r.V(-989804432)
        val status = message.status
        val text = message.content
        val metadata = message.metadata
        // A cursor is shown while the reply is still streaming in
        if (status == MessageStatus.Streaming && text.length > 0) {
            fg.b("|", null, AppColors.cursorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                Typography.messageText, r, 6, 0, 65530)
        }
        r.r(false)
        r.V(-989795129)
        // Needs both the isError flag and an "error" entry that is a Map. Any field that is
        // missing or not a String becomes an empty string, so {"code": "429", "provider": 5} gives
        // code "429" and provider "".
        if (isError && metadata.containsKey("error")) {
            val error = metadata["error"]
            if (error is Map<*, *>) {
                androidx.compose.foundation.layout.b_2.d(r,
                    androidx.compose.foundation.layout.p1_2.g(androidx.compose.ui.o_2.c, AppDimens.itemSpacing))
                val code = error["code"] as? String ?: ""
                val provider = error["provider"] as? String ?: ""
                val configuredModel = error["configured_model"] as? String ?: ""
                val reason = error["reason"] as? String ?: ""
                ErrorDetails.ErrorDetailsCard(code, provider, configuredModel, reason, null, r, 0, 16)
            }
        }
        r.r(false)
        r.V(-989765776)
        // Actions need an assistant message with non-blank text and a non-empty List under
        // "actions". A whitespace-only reply, a non-list value or an empty list shows nothing, and
        // the spacer is added only together with the buttons.
        if (!isUser && !text.isBlank() && metadata.containsKey("actions")) {
            val actions = metadata["actions"]
            if (actions is List<*>) {
                if (!actions.isEmpty()) {
                    androidx.compose.foundation.layout.b_2.d(r,
                        androidx.compose.foundation.layout.p1_2.g(androidx.compose.ui.o_2.c, AppDimens.itemSpacing))
                    AssistantComponents.ActionButtons(actions, context, r, 72)
                }
            }
        }
        r.r(false)
        r.V(-989741667)
        // Uses the same non-blank rule as the actions, so assistant replies that are empty or only
        // whitespace get no copy button; the button is aligned by b_2.c0.
        if (!isUser && !text.isBlank()) {
            val onCopy = CopyMessageAction(clipboard, message, copyIconIsCheck)
            val alignment = androidx.compose.ui.b_2.c0
            y_2.g(onCopy,
                androidx.compose.foundation.layout.p1_2.m(HorizontalAlignElement(alignment), 28), false, null,
                null, androidx.compose.runtime.internal.i_2.b(r, -1198715474, CopyIconContent(copyIconIsCheck)), r, 196608, 28)
        }
        ComposerHelpers.endGroups(r, false, false, true, false)
        r.r(false)
    }
}
