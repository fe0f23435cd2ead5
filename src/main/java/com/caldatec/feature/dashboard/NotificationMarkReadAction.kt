package com.caldatec.feature.dashboard

import com.caldatec.core.network.api.NotificationResponse

internal class NotificationMarkReadAction(
    private val onMarkRead: (Int) -> Unit,
    private val notification: NotificationResponse,
) : () -> Unit {
    /** The mark-read click of a row whose callback takes the notification. */
    constructor(onMarkRead: (NotificationResponse) -> Unit, notification: NotificationResponse, named: Unit = Unit) :
        this({ _: Int -> onMarkRead(notification) }, notification)

    /**
     * Passes only the notification id to the mark-read callback.
     */
    override fun invoke() {
        onMarkRead(notification.id)
    }
}
