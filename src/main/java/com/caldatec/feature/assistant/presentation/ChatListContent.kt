/*
 * Composable body of the assistant screen's chat area, held as a class so its inputs are captured
 * once and the instance can be passed wherever a padding-taking composable lambda is expected. It
 * reads the loading, reconnecting, streaming and error flags from the given AssistantUiState and
 * picks exactly one main view: the loading branch, the welcome suggestion cards, or a LazyColumn
 * of messages driven by the shared listState. Overlays stacked in the same Box follow: a reconnect
 * banner, a new-messages button shown while streaming away from the bottom, and an error snackbar
 * with a dismiss action.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.material3.x4_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.me
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.feature.assistant.presentation.components.AssistantWelcomeCards
import haptic.HapticFeedbackProvider
import kotlinx.coroutines.CoroutineScope
import assistant.MessageRole

class ChatListContent(
    private val state: AssistantUiState,
    private val listState: LazyListState,
    private val haptic: HapticFeedbackProvider,
    private val viewModel: AssistantViewModel,
    private val isNearBottom: State<Boolean>,
    private val coroutineScope: CoroutineScope,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        // Values are read during composition from the state captured when this instance was built.
        val messages = state.messages
        val isLoadingMessages = state.isLoadingMessages
        val isReconnecting = state.isReconnecting
        // The chat counts as started once it has a user message or an assistant message other than the welcome one
        val hasUserConversation =
            messages.any { it.role == MessageRole.User || (it.role == MessageRole.Assistant && !it.content.contains("welcome")) }

        // Box stacks its children, so every overlay below draws over whichever main view was
        // chosen; background comes before padding, so the colour also fills the padded edge.
        Box(
            modifier =
                androidx.compose.foundation.layout.b_2.j(
                    androidx.compose.foundation.layout.p1_2.c
                        .background(AppColors.background)
                        .padding(padding),
                ),
        ) {
            // Loading takes priority, so neither the welcome cards nor the list shows while
            // messages load, even if messages is already non-empty.
            if (isLoadingMessages) {
                me.g()
            } else if (!hasUserConversation) {
                // Reached for an empty list or one holding only assistant messages that contain
                // "welcome"; tapping a suggestion goes through ScrollAction with the haptic
                // provider and view model.
                AssistantWelcomeCards(
                    onSuggestionClick = ScrollAction(haptic, viewModel),
                )
            } else {
                // listState is shared with the new-messages button below, which scrolls this same
                // list; the items come from MessageListContent over the current state.
                LazyColumn(
                    modifier = androidx.compose.foundation.layout.p1_2.c,
                    state = listState,
                    contentPadding = PaddingValues(horizontal = AppDimens.spacingLg, vertical = AppDimens.spacingMd),
                    verticalArrangement = Arrangement.spacedBy(AppDimens.spacingXs),
                    content = MessageListContent(state, viewModel, haptic),
                )
            }

            // Independent of the branch above, so the banner can appear over the loading view, the
            // welcome cards or the list.
            if (isReconnecting) {
                Snackbar(
                    modifier =
                        Modifier
                            .align(androidx.compose.ui.b_2.P)
                            .padding(horizontal = AppDimens.spacingLg, vertical = AppDimens.spacingSm),
                    containerColor = AppColors.bannerBackground,
                ) {
                    Text(text = "Reconnecting…")
                }
            }

            // Shown only while a reply streams and the user is away from the bottom: streaming
            // while scrolled up shows it, and reaching the bottom flips isNearBottom and hides it
            // on the next recomposition.
            if (state.isStreaming && !isNearBottom.value) {
                x4_2.a(
                    ListScrollAction(coroutineScope, listState, state),
                    androidx.compose.foundation.layout.p1_2.m(
                        Modifier
                            .align(androidx.compose.ui.b_2.W)
                            .padding(end = AppDimens.spacingLg, bottom = AppDimens.spacingMd),
                        40.dp,
                    ),
                    r0.e_2.a,
                    AppColors.accent,
                ) {
                    Text(text = "New messages", style = MaterialTheme.typography.labelSmall)
                }
            }

            // Any non-null error shows a snackbar whose text comes from ErrorSnackbarContent and
            // whose dismiss action comes from ErrorDismissContent.
            state.error?.let { err ->
                Snackbar(
                    modifier =
                        Modifier
                            .align(androidx.compose.ui.b_2.V)
                            .padding(horizontal = AppDimens.spacingLg, vertical = AppDimens.spacingMd),
                    action = slot(-1193445316, ErrorDismissContent(viewModel)),
                    containerColor = AppColors.errorBackground,
                    content = { ErrorSnackbarContent(err).invoke() },
                )
            }
        }
    }
}
