/*
 * Changes the read flag of one notification in the dashboard UI state before calling the
 * repository. A compare-and-set loop keeps concurrent writes to the same state flow from being
 * overwritten.
 */
package com.caldatec.feature.dashboard

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.NotificationResponse.Companion.withRead
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import uistate.DashboardUiState

// Marks the notification as read right away and reverts the change if the request fails.
internal class MarkNotificationReadLambda(
    private val viewModel: DashboardViewModel,
    private val notificationId: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used, and the call suspends until the repository answers.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        // This holds the view model's state flow itself rather than a snapshot, so each update
        // below works on the value current at that moment.
        val previousUiState = viewModel.mutableUiState
        updateNotificationRead(previousUiState, isRead = true)
        // Success keeps the change, ErrorResult sets the flag back to false, and any other result
        // leaves the change in place.
        when (viewModel.notificationRepository.markNotificationRead(notificationId)) {
            is Success -> Unit
            is com.caldatec.core.common.ErrorResult -> {
                updateNotificationRead(previousUiState, isRead = false)
            }
            else -> {}
        }
    }

    private fun updateNotificationRead(
        previousUiState: MutableStateFlow<DashboardUiState>,
        isRead: Boolean,
    ) {
        // The loop reads the value, rebuilds it and tries compare-and-set, and it exits only when
        // no other write slipped in between.
        while (true) {
            val previousValue = previousUiState.value
            val updatedNotifications =
                previousValue.notifications.map { notification ->
                    if (notification.id == notificationId) {
                        notification.withRead(isRead)
                    } else {
                        notification
                    }
                }
            // The unread count is recounted over the whole list rather than adjusted. For example,
            // three notifications with one unread, after that one is marked read, give 0.
            val updatedUiState =
                previousValue.copy(
                    notifications = updatedNotifications,
                    unreadNotificationCount =
                        updatedNotifications.count { notification ->
                            notification.isRead.not()
                        },
                )
            if (previousUiState.compareAndSet(previousValue, updatedUiState)) {
                return
            }
        }
    }
}
