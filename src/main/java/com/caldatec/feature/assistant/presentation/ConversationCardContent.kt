/*
 * Builds the content of one conversation card as a single row: a round avatar, a title with a
 * one-line summary below it, then edit, archive and delete buttons. The function returns the
 * composable lambda instead of composing it, so the caller supplies it as a ColumnScope body. The
 * three callbacks go straight to the buttons, and everything else shown is read from the
 * conversation.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import assistant.AssistantConversation

fun conversationCardContent(
    onEditTitle: () -> Unit,
    onArchive: () -> Unit,
    onDelete: () -> Unit,
    conversation: AssistantConversation,
): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.padding(AppDimens.paddingMedium),
        horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The avatar is a fixed 34 dp accent circle whose inner content comes from
        // AssistantComposables.
        Surface(
            modifier = Modifier.size(34.dp),
            shape = CircleShape,
            color = AppColors.accent,
            content = AssistantComposables.conversationAvatarContent,
        )
        // weight(1f) gives the text column all width left after the avatar and buttons, so long
        // text is ellipsized instead of pushing the buttons out.
        Column(modifier = Modifier.weight(1f)) {
            val messageCount =
                conversation.messageCount
            // A blank or whitespace-only title falls back to the id, so id 42 shows "Conversation
            // 42".
            val title =
                if (conversation.title.isBlank()) {
                    "Conversation ${conversation.id}"
                } else {
                    conversation.title
                }
            Text(
                text = title,
                fontWeight = FontWeight.U,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Typography.bodyLarge,
            )
            val provider =
                conversation.llmProvider
            val model = conversation.llmModel
            // Blank parts are dropped before joining with " / ", so a provider with a blank model
            // shows just the provider; if both are blank this becomes null and is left out.
            val updatedText =
                listOf(provider, model)
                    .filter { it.isNotBlank() }
                    .joinToString(" / ")
                    .ifBlank { null }
            // A count of zero or less is omitted rather than shown.
            val messageCountText =
                if (messageCount > 0) {
                    "$messageCount messages"
                } else {
                    null
                }
            // A blank creation time becomes null so it is dropped; otherwise only its first 10
            // characters are shown.
            val conversationDate =
                conversation.createdAt.ifBlank { null }
            // Present parts are joined with " · ", giving for example "P / M · 5 messages · " plus
            // the date part; with no parts the line is empty.
            Text(
                text = listOfNotNull(
                    updatedText,
                    messageCountText,
                    conversationDate?.take(10),
                )
                    .joinToString(" · "),
                color = AppColors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Typography.labelSmall,
            )
        }
        // Each action button is 32 dp and calls its callback directly, with no confirmation step
        // here.
        IconButton(
            onClick = onEditTitle,
            modifier = Modifier.size(32.dp),
            content = AssistantComposables.editTitleIconContent,
        )
        IconButton(
            onClick = onArchive,
            modifier = Modifier.size(32.dp),
            content = AssistantComposables.archiveIconContent,
        )
        IconButton(
            onClick = onDelete,
            modifier = Modifier.size(32.dp),
            content = AssistantComposables.deleteIconContent,
        )
    }
}
