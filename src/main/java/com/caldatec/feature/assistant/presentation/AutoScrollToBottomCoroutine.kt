/*
 * Coroutine body that calls listState.f with the last message index, but only while isNearBottom
 * reads true and there is at least one message.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class AutoScrollToBottomCoroutine(
    private val state: AssistantUiState,
    private val listState: LazyListState,
    private val isNearBottom: State<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no messages, lastIndex would be -1, so that case is skipped; with 3 messages the
        // index passed is 2.
        if (isNearBottom.value && state.messages.isNotEmpty()) {
            listState.f(state.messages.lastIndex)
        }
    }
}
