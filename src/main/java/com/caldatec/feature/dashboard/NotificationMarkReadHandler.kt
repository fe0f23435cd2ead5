package com.caldatec.feature.dashboard

import com.caldatec.core.network.api.NotificationResponse

internal class NotificationMarkReadHandler(
    private val onMarkRead: (Int) -> Unit,
    private val notification: NotificationResponse,
) : () -> Unit {
    /** The mark-read click of a read row whose callback takes the notification. */
    constructor(onMarkRead: (NotificationResponse) -> Unit, notification: NotificationResponse, named: Unit = Unit) :
        this({ _: Int -> onMarkRead(notification) }, notification)

    override fun invoke() {
        onMarkRead(notification.id)
    }
}
