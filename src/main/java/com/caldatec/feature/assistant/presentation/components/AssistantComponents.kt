/*
 * Renders one chat message and its extras with Compose: a row holding the speaker's avatar,
 * optional attachment tiles, a coloured bubble and a time label. Below the time label come
 * suggestion chips and, for error messages, a retry button. messageBubble reads the ChatMessage's
 * role, status, metadata and actions and passes work to the smaller composables. groupedActions
 * buckets suggestions by group and emits them in the order of sectionTitles. It hands each click
 * to SuggestionClickAction with the caller's callback. The time label is empty for a timestamp of
 * zero or less; otherwise it is formatted as "h:mm a" (for example "3:07 PM") in the default
 * locale.
 */
package com.caldatec.feature.assistant.presentation.components

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.AppRadius
import com.caldatec.core.ui.theme.Typography
import assistant.AssistantSuggestion
import assistant.ChatMessage
import assistant.MessageRole
import assistant.MessageStatus

/**
 * Fixed display order of suggestion sections in groupedActions. A suggestion whose group is not
 * one of these names is never rendered, so adding a group means adding its title here.
 */
val sectionTitles = listOf("Drill deeper", "Take action", "Related topics")

/**
 * Lays out user messages on the right and all other roles on the left. Status Error takes
 * precedence over role for colour. onAction is only used for the retry button, and onItemClick is
 * passed through to suggestion chips.
 */
@Composable
fun messageBubble(
    message: ChatMessage,
    onAction: (() -> Unit)? = null,
    onItemClick: (AssistantSuggestion) -> Unit = {},
    modifier: Modifier = Modifier,
) {
    val myActions = message.actions
    val meta = message.metadata
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current

    // Only MessageRole.User counts as "me"; any other role gets the agent layout and avatar.
    val isMe = message.role == MessageRole.User
    val isError = message.status == MessageStatus.Error
    var expanded by remember { mutableStateOf(false) }

    Row(
        modifier = modifier.fillMaxWidth().padding(vertical = AppDimens.Xs),
        horizontalArrangement = if (isMe) Arrangement.End else Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Agent avatar
        if (!isMe) {
            showAvatar(isError)
        }

        // Card
        val maxWidth = if (isMe) 300.dp else 340.dp
        // The card width is fixed rather than a maximum: 300.dp for the user and 340.dp otherwise,
        // with start padding only on the agent side to separate it from the avatar.
        Column(
            modifier =
                Modifier.width(maxWidth).padding(
                    start = if (isMe) 0.dp else AppDimens.Sm,
                )
        ) {
                    // Attachments are read only for user messages and only when the "attachments"
                    // value is a List; any other type is ignored.
                    if (isMe && meta.containsKey("attachments")) {
                        val attachmentsList = meta["attachments"]
                        if (attachmentsList is List<*>) {
                            Row(
                                modifier =
                                    Modifier.fillMaxWidth()
                                        .horizontalScroll(rememberScrollState())
                                        .padding(bottom = AppDimens.Md),
                                horizontalArrangement = Arrangement.spacedBy(AppDimens.Xs),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // Each element is assumed to be a string-keyed map. Missing or
                                // non-string fields fall back to "", so an entry without
                                // media_type still shows the non-image tile.
                                @Suppress("UNCHECKED_CAST")
                                (attachmentsList as List<Map<String, Any?>>).forEach { attMap ->
                                    val mediaType = attMap["media_type"] as? String ?: ""
                                    val name = attMap["name"] as? String ?: ""
                                    val data = attMap["data"] as? String ?: ""

                                    // Entries with blank data produce no tile, so a list of three
                                    // maps where one has empty data shows two tiles.
                                    if (data.isNotBlank()) {
                                        attachmentChip(mediaType, name, data)
                                    }
                                }
                            }
                        }
                    }

                    // Colour priority is error, then user, then agent glass background.
                    val bubbleColor =
                        if (isError) AppColors.Error
                        else if (isMe) AppColors.Primary
                        else AppColors.GlassBg
                    // The small corner is the top corner nearest the speaker's avatar: top-end for
                    // the user and top-start for the agent.
                    val brShape =
                        if (isMe)
                            RoundedCornerShape(
                                topStart = AppRadius.Lg,
                                topEnd = AppRadius.Sm,
                                bottomStart = AppRadius.Lg,
                                bottomEnd = AppRadius.Lg,
                            )
                        else
                            RoundedCornerShape(
                                topStart = AppRadius.Sm,
                                topEnd = AppRadius.Lg,
                                bottomStart = AppRadius.Lg,
                                bottomEnd = AppRadius.Lg,
                            )
                    Surface(
                        shape = brShape,
                        color = bubbleColor,
                        shadowElevation = 1.dp,
                    ) {
                        Column(Modifier.padding(12.dp)) {
                            Text(text = message.content)
                        }
                    }

                    // Timestamp
                    Text(
                        text =
                            if (message.timestamp <= 0L) ""
                            else SimpleDateFormat("h:mm a", Locale.getDefault())
                                .format(Date(message.timestamp)),
                        modifier =
                            Modifier.padding(top = 2.dp)
                                .align(if (isMe) Alignment.End else Alignment.Start),
                        style = Typography.Label.copy(color = AppColors.TextMuted, fontSize = 10.sp),
                    )

                    // Suggestions are shown for any role whenever the message carries actions.
                    if (myActions.isNotEmpty()) {
                        groupedActions(
                            actions = myActions,
                            onItemClick = onItemClick,
                            context = context,
                        )
                    }

                    // Error actions
                    if (isError && onAction != null) {
                        // The retry button appears only when the message failed and the caller
                        // supplied a callback; with a null onAction, a failed message has no retry
                        // control.
                        IconButton(
                            onClick = onAction,
                            modifier = Modifier.size(32.dp),
                        ) {
                            Text(
                                "Retry",
                                color = AppColors.Error,
                            )
                        }
                    }
                }

        // User avatar
        if (isMe) {
            divider()
        }
    }
}

/**
 * Circular 32.dp agent badge showing "!" on error and "A" otherwise, coloured to match the
 * bubble's error state.
 */
@Composable
fun showAvatar(isError: Boolean) {
    Surface(
        modifier = Modifier.size(32.dp),
        shape = CircleShape,
        color = if (isError) AppColors.Error else AppColors.Secondary,
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(
                if (isError) "!" else "A",
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/**
 * Draws a fixed 48.dp tile whose glyph depends only on whether mediaType starts with "image/";
 * name and data do not change what is drawn.
 */
@Composable
fun attachmentChip(mediaType: String, name: String, data: String) {
    Box(
        modifier =
            Modifier.size(48.dp)
                .background(AppColors.GlassBg, RoundedCornerShape(AppRadius.Md)),
        contentAlignment = Alignment.Center,
    ) {
        // The prefix test is case-sensitive, so "IMAGE/PNG" gets the non-image glyph.
        if (mediaType.startsWith("image/")) {
            Text("\ud83d\udcf7", fontSize = 18.sp)
        } else {
            Text("\ud83d\udcc4", fontSize = 18.sp)
        }
    }
}

/**
 * Groups run top to bottom in sectionTitles order, each as a titled horizontally scrolling row of
 * chips; empty groups produce no title.
 */
@Composable
fun groupedActions(
    actions: List<AssistantSuggestion>,
    onItemClick: (AssistantSuggestion) -> Unit,
    context: Context,
) {
    // Keyed on actions, so grouping is recomputed only when a different actions list is passed. A
    // blank or whitespace-only group goes to "Drill deeper"; for example, groups "", "Take action"
    // and " " give two buckets.
    val grouped = remember(actions) {
        actions.groupBy {
            it.group.ifBlank { "Drill deeper" }
        }
    }
    Column(
        modifier = Modifier.padding(top = AppDimens.Md),
        verticalArrangement = Arrangement.spacedBy(AppDimens.Xs),
    ) {
        // Iterating the fixed titles, not the map, sets the order and drops groups outside the
        // list.
        sectionTitles.forEach { section ->
            val items = grouped[section]
            if (!items.isNullOrEmpty()) {
                Text(
                    section,
                    modifier = Modifier.padding(start = AppDimens.Sm, bottom = 2.dp),
                    style =
                        Typography.Label.copy(
                            color = AppColors.TextSecondary,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.SemiBold,
                        ),
                )
                Row(
                    modifier =
                        Modifier.horizontalScroll(rememberScrollState())
                            .padding(start = AppDimens.Sm),
                    horizontalArrangement = Arrangement.spacedBy(AppDimens.Xs),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Within a section, chips keep the order the actions had in the input list,
                    // since groupBy preserves encounter order.
                    items.forEach { action ->
                        val chipColor =
                            when (action.type) {
                                "prefill" -> AppColors.Success
                                "navigate" -> AppColors.Cyan
                                else -> AppColors.Primary
                            }
                        // The container uses the type colour at 10% alpha and the label uses it at
                        // full strength. "prefill" maps to Success, "navigate" to Cyan, and any
                        // other type to Primary.
                        AssistChip(
                            onClick = SuggestionClickAction(action, context, onItemClick),
                            label = {
                                Text(action.label)
                            },
                            colors =
                                AssistChipDefaults
                                    .assistChipColors(
                                        containerColor = chipColor.copy(alpha = 0.1f),
                                        labelColor = chipColor,
                                    ),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws only a text label; no switch control is rendered and there is no callback for changing
 * checked.
 */
@Composable
fun labeledSwitch(label: String, checked: Boolean) {
    // An assistant text, in the error colour when checked (the error flag), as the post-compiler
    // form AssistantComponents.labeledSwitch shows it.
    Text(label, color = if (checked) AppColors.Error else AppColors.textPrimary, style = Typography.bodyMedium)
}

/**
 * Circular 32.dp user badge with "U", placed after the card in user rows; its start padding sits
 * inside the 32.dp size and shrinks the visible circle.
 */
@Composable
fun divider() {
    Surface(
        modifier = Modifier.size(32.dp).padding(start = AppDimens.Sm),
        shape = CircleShape,
        color = AppColors.Primary,
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text("U", fontSize = 10.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * Takes raw maps instead of typed suggestions. Each usable entry becomes a Primary-tinted chip in
 * one non-scrolling row under a "Next steps" heading.
 */
@Composable
fun nextStepsSection(nextSteps: List<Map<String, Any?>>, context: Context) {

    Column(verticalArrangement = Arrangement.spacedBy(AppDimens.Xs)) {
        Text(
            "Next steps",
            style =
                Typography.Label.copy(
                    color = AppColors.TextSecondary,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold,
                ),
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppDimens.Xs),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            nextSteps.forEach { step ->
                // Steps without a type are skipped
                val type = (step["type"] as? String)?.trim() ?: return@forEach
                // A missing label becomes "Continue", and surrounding whitespace is removed from
                // the label and the url before use.
                val label = (step["label"] as? String ?: "Continue").trim()
                val message = (step["message"] as? String ?: "").trim()
                val url = (step["url"] as? String ?: "").trim()
                AssistChip(
                    onClick = {
                        if (url.isNotEmpty()) {
                            // Clicking a chip does nothing when the URL is blank. When no app can
                            // handle the URI, the click is ignored.
                            try {
                                // The URL string is parsed as-is into a VIEW intent, and the
                                // intent uses the caller's context with no extra flags.
                                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            } catch (e: ActivityNotFoundException) {
                            }
                        }
                    },
                    label = {
                        Text(label)
                    },
                    colors =
                        AssistChipDefaults
                            .assistChipColors(
                                containerColor = AppColors.Primary.copy(alpha = 0.1f),
                                labelColor = AppColors.Primary,
                            ),
                )
            }
        }
    }
}
