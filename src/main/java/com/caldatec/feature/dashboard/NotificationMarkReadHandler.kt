package com.caldatec.feature.dashboard

import com.caldatec.core.network.api.NotificationResponse

internal class NotificationMarkReadHandler(
    private val onMarkRead: (String) -> Unit,
    private val notification: NotificationResponse,
) : () -> Unit {
    override fun invoke() {
        onMarkRead(notification.id)
    }
}
