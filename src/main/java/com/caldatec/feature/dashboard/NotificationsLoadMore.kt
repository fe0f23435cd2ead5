/*
 * Fetches the notification page after loadStep and merges it into the dashboard's UI state.
 * isRefreshing is set for the whole call, and isNotificationPaginationLoading is set in the state
 * while the request runs. The success, empty and error outcomes each clear the loading flag. A
 * non-empty page advances loadStep, sets ready from its size and appends only entries whose ids
 * are not already listed. An empty page sets ready to false, and an error sets notificationError.
 */
package com.caldatec.feature.dashboard

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.NotificationResponse
import kotlinx.coroutines.flow.update

suspend fun DashboardViewModel.loadMoreNotifications() {
    this.isRefreshing = true
    mutableUiState.update { it.copy(isNotificationPaginationLoading = true) }
    val nextPage = loadStep + 1
    val markedAsRead = notificationRepository.getNotifications(nextPage)
    when (markedAsRead) {
        is Success -> {
            val newNotifications = markedAsRead.value as List<NotificationResponse>
            if (newNotifications.isNotEmpty()) {
                loadStep = nextPage
                // ready stays true only for a full page of 20 or more items: 25 gives true, and 7
                // gives false.
                ready = newNotifications.size >= 20
                // The list is read once here and reused in the update below, so the new list is
                // this snapshot followed by unique.
                val notifications = mutableUiState.value.notifications
                val existingIds = notifications.map { it.id }.toSet()
                // Skip entries that are already in the list
                val unique = newNotifications.filter { !existingIds.contains(it.id) }
                mutableUiState.update {
                    it.copy(
                        notifications = notifications + unique,
                        isNotificationPaginationLoading = false,
                    )
                }
            } else {
                ready = false
                mutableUiState.update {
                    it.copy(
                        isNotificationPaginationLoading = false,
                    )
                }
            }
        }
        is ErrorResult -> {
            mutableUiState.update {
                it.copy(
                    notificationError = "Failed to load more notifications",
                    isNotificationPaginationLoading = false,
                )
            }
        }
        else -> {}
    }
    // This flag is cleared after every outcome the when handles, including an empty page and an
    // error.
    isRefreshing = false
}
