/*
 * Builds the LazyListScope content for the notifications panel. Each entry of displayNotifications
 * becomes a card followed by a divider, and a show-all footer is appended while the list is
 * collapsed. The two lists have separate roles: displayNotifications decides what is drawn, and
 * notifications decides whether the footer appears.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.caldatec.core.network.api.NotificationResponse
import com.caldatec.core.ui.theme.AppBorders
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens

/**
 * Items are keyed by notification id, so ids must be unique within displayNotifications, because
 * Compose rejects duplicate lazy keys.
 */
internal fun NotificationsLazyList(
    displayNotifications: List<NotificationResponse>,
    notifications: List<NotificationResponse>,
    onMarkRead: x8.k_2,
    showAllDelegate: MutableState<Boolean>,
): LazyListScope.() -> Unit = {
        items(
            count = displayNotifications.size,
            key = { index -> displayNotifications[index].id },
        ) { index ->
            val notification = displayNotifications[index]
            NotificationCard(
                notification = notification,
                onMarkRead = { onMarkRead(notification) }
            )
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = AppDimens.horizontalPadding),
                thickness = AppBorders.dividerThickness,
                color = AppColors.outline
            )
        }

        if (!showAllDelegate.value && notifications.any { it.isRead }) {
            // The footer appears only while showAllDelegate is false and at least one notification
            // in the full list is read.
            item(key = "show_all_footer") {
                ShowAllItemComposable(showAll = showAllDelegate).invoke(this, currentComposer, 0)
            }
        }
}
