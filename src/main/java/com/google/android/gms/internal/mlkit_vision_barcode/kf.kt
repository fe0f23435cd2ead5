package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.caldatec.core.network.api.NotificationResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.feature.dashboard.NotificationItemContent
import com.caldatec.feature.dashboard.components.NotificationsContent

/** The top bar's notifications panel and its row, moved by R8 into this class. */
object kf {
    /**
     * The notifications panel: unread ones first (show all toggles read ones in), mark all read,
     * one read by a tap, and a link to the notifications screen.
     */
    @JvmStatic
    fun a(
        notifications: List<NotificationResponse>,
        unreadCount: Int,
        onDismiss: () -> Unit,
        onMarkAllRead: () -> Unit,
        onMarkRead: (NotificationResponse) -> Unit,
        onViewAll: () -> Unit,
        isLoading: Boolean,
        errorMessage: String?,
        onRetry: () -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = runWith(composer) {
        val showAll = remember { mutableStateOf(false) }
        val displayNotifications = if (b(showAll)) notifications else notifications.filter { !it.isRead }
        Card(
            modifier = if (default.isDefault(9)) Modifier else modifier ?: Modifier,
            colors = CardDefaults.cardColors(containerColor = AppColors.surface),
        ) {
            NotificationsContent(
                isLoading, notifications, errorMessage, displayNotifications, action(onViewAll), unreadCount,
                unreadCount > 0, action(onMarkAllRead), showAll, action(onRetry),
                object : x8.k_2 { override fun t(p1: Any?): Any? = onMarkRead(p1 as NotificationResponse) },
            ).k(currentComposer, 0)
        }
    }

    /** The notifications panel, as source-form callers call it (mark one read before mark all). */
    @JvmStatic
    @JvmName("aSource")
    @Composable
    fun a(
        notifications: List<NotificationResponse>,
        unreadCount: Int,
        onDismiss: () -> Unit,
        onMarkRead: (NotificationResponse) -> Unit,
        onMarkAllRead: () -> Unit,
        onViewAll: () -> Unit,
        isLoading: Boolean,
        errorMessage: String?,
        onRetry: () -> Unit,
        modifier: Modifier,
    ) = a(notifications, unreadCount, onDismiss, onMarkAllRead, onMarkRead, onViewAll, isLoading, errorMessage, onRetry, modifier, currentComposer, 0, 0)

    /** Whether the panel shows read notifications too (the show-all flag's value). */
    @JvmStatic
    fun b(showAll: androidx.compose.runtime.MutableState<*>): Boolean = showAll.value as Boolean

    /** One notification row of the panel; a tap runs onMarkRead. */
    @JvmStatic
    fun c(notification: NotificationResponse, onMarkRead: () -> Unit, composer: Composer, changed: Int) =
        NotificationItemContent(onMarkRead, !notification.isRead, notification).invoke(composer, changed)

    /** A click callback as the panel's content takes it. */
    private fun action(onClick: () -> Unit) = object : x8.a_2 { override fun a(): Any? = onClick() }

    /** The colour of a notification type's icon. */
    @JvmStatic
    fun d(type: String?): Color = we.g(type)
}
