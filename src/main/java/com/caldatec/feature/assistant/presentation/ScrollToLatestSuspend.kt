/*
 * Passes the last message index to listState.f; an empty message list gives -1.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToLatestSuspend(
    listState: LazyListState,
    state: AssistantUiState
) {
    listState.f(state.messages.size - 1)
}
