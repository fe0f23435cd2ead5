package com.caldatec.feature.dashboard

import com.caldatec.core.network.api.NotificationResponse

internal class NotificationMarkReadAction(
    private val onMarkRead: (String) -> Unit,
    private val notification: NotificationResponse,
) : () -> Unit {
    /**
     * Passes only the notification id to the mark-read callback.
     */
    override fun invoke() {
        onMarkRead(notification.id)
    }
}
