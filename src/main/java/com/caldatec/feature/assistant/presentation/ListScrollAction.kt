/*
 * Zero-argument action that, on each call, passes a new ScrollToLatestSuspend built from the held
 * list state and UI state to kotlinx.coroutines.a0_2.r with the held coroutine scope, then returns
 * Unit.
 */
package com.caldatec.feature.assistant.presentation

class ListScrollAction(
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val listState: androidx.compose.foundation.lazy.LazyListState,
    private val state: AssistantUiState,
) : kotlin.jvm.internal.m_2(0), x8.a_2 {
    override fun a(): Any? {
        kotlinx.coroutines.a0_2.r(
            coroutineScope,
            null,
            null,
            ScrollToLatestSuspend(listState, state, null),
            3,
        )
        return Unit
    }
}
