/*
 * Reloads the first page of notifications into the view model's UI state, then refreshes the
 * unread badge from a separate count call. The refresh flag is raised before the page request and
 * lowered after the count request, and the paging fields are reset so later page loads continue
 * from page one.
 */
package com.caldatec.feature.dashboard

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import kotlinx.coroutines.flow.update

internal suspend fun DashboardViewModel.loadNotifications() {
    _isRefreshing = true
    // The initial-load state applies only when no notifications are shown yet, so a reload keeps
    // the existing list visible.
    _uiState.update { it.copy(isInitialLoad = it.notifications.isEmpty(), errorMessage = null) }
    when (val result = notificationRepository.getNotifications(page = 1)) {
        is Success -> {
            val notifications = result.value
            currentPage = 1
            // A full page means more may follow: 20 items gives true, 19 gives false.
            hasMorePages = notifications.size >= 20
            _uiState.update {
                it.copy(
                    notifications = notifications,
                    unreadCount = notifications.count { n -> !n.isRead },
                    isInitialLoad = false,
                    isLoadingMore = false,
                    errorMessage = null
                )
            }
        }
        is ErrorResult -> {
            val errorMsg = result.exception.message ?: "Failed to load notifications"
            // The error shows only when the list is empty, so a failed reload keeps the stale
            // items and shows no message.
            _uiState.update {
                it.copy(
                    isInitialLoad = false,
                    isLoadingMore = false,
                    errorMessage = if (it.notifications.isEmpty()) errorMsg else null
                )
            }
        }
        else -> {}
    }
    // The unread count is fetched separately, whatever the page result was.
    when (val countResult = notificationRepository.fetchUnreadCount()) {
        is Success -> _uiState.update {
            // The server count replaces the count taken from the page, and negative values become
            // 0.
            it.copy(unreadCount = countResult.value.coerceAtLeast(0))
        }
        is ErrorResult -> { /* non-fatal: badge stays at last known value */ }
        else -> {}
    }
    _isRefreshing = false
}
