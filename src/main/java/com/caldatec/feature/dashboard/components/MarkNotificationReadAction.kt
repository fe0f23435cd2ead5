/*
 * Builds a no-argument callback that marks one notification as read by its id.
 */
package com.caldatec.feature.dashboard.components

import com.caldatec.core.network.api.NotificationResponse
import kotlin.jvm.internal.Lambda

class MarkNotificationReadAction(
    private val onMarkRead: (Int) -> Unit,
    private val notification: NotificationResponse,
) : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
    // The id comes from the notification captured at construction, not from any later copy.
    onMarkRead(notification.id)
  }
}
