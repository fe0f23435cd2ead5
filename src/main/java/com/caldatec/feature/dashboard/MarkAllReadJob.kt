package com.caldatec.feature.dashboard

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import kotlinx.coroutines.flow.update

internal suspend fun DashboardViewModel.markAllRead() {
        // Optimistic update: the list and badge are cleared before the server answers.
        val unreadBefore = _uiState.value.notifications.filter { !it.isRead }.map { it.id }.toSet()
        _uiState.update { state ->
            state.copy(
                notifications = state.notifications.map { it.copy(isRead = true) },
                unreadCount = 0
            )
        }
        // On failure the items that were unread before are set unread again, the badge is recounted from them, and
        // an error is shown.
        when (notificationRepository.markAllRead()) {
            is Success -> Unit
            is ErrorResult -> _uiState.update { state ->
                val notifications = state.notifications.map {
                    if (it.id in unreadBefore) it.copy(isRead = false) else it
                }
                state.copy(
                    notifications = notifications,
                    unreadCount = notifications.count { !it.isRead },
                    errorMessage = "Failed to mark all as read. Tap to retry."
                )
            }
            else -> {}
        }
    }
