/*
 * Builds the notifications lazy list from state captured at construction, in a fixed order. An
 * error banner comes first when inlineError is non-null. Then come the unread and read sections,
 * each with a header, but only when its list is non-empty. A loading footer comes last. Both row
 * types receive the same onMarkRead callback, and the banner receives onDismissError.
 */
package com.caldatec.feature.dashboard

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.caldatec.core.network.api.NotificationResponse

/**
 * Content of the notifications list: inline error, unread and read sections,
 * and a loading-more footer.
 */
internal class NotificationsLazyListBuilder(
    private val inlineError: String?,
    private val unreadNotifications: List<NotificationResponse>,
    private val readNotifications: List<NotificationResponse>,
    private val isLoadingMore: Boolean,
    private val onDismissError: () -> Unit,
    private val onMarkRead: (NotificationResponse) -> Unit,
) : (LazyListScope) -> Unit {

    /**
     * With no error, both lists empty and no loading, this adds no items, so the list is empty.
     */
    override operator fun invoke(scope: LazyListScope) {
        // Inline error banner
        inlineError?.let { error ->
            scope.item(
                key = "inline_error",
                content = itemSlot(composableLambdaInstance(
                    -823134903,
                    true,
                    InlineErrorItemLambda(
                        inlineError = error,
                        onDismissError = onDismissError,
                    ),
                )),
            )
        }

        // Unread notifications section
        if (unreadNotifications.isNotEmpty()) {
            // This header appears only with at least one unread item.
            scope.item(key = "unread_header", content = itemSlot(DashboardLambdaSet4.unreadHeader))

            // Key, content type and row content all index unreadNotifications. With 3 unread
            // items, Compose asks for indices 0 to 2.
            scope.items(
                count = unreadNotifications.size,
                key = IndexedKeySelector(unreadNotifications),
                contentType = IndexedItemMapper(unreadNotifications),
                itemContent = indexedItemSlot(composableLambdaInstance(
                    -632812321,
                    true,
                    NotificationItemContent3(
                        items = unreadNotifications,
                        onMarkRead = onMarkRead,
                    ),
                )),
            )
        }

        // Read notifications section
        if (readNotifications.isNotEmpty()) {
            // The read section always comes after the unread section.
            scope.item(key = "read_header", content = itemSlot(DashboardLambdaSet4.readHeader))

            // ReadNotificationItemContent looks up readNotifications[index], so count must stay
            // this list's size.
            scope.items(
                count = readNotifications.size,
                key = ItemKeyMapper(readNotifications),
                contentType = ContentTypeMapper(readNotifications),
                itemContent = indexedItemSlot(composableLambdaInstance(
                    -632812321,
                    true,
                    ReadNotificationItemContent(readNotifications, onMarkRead),
                )),
            )
        }

        // Loading-more footer
        if (isLoadingMore) {
            // The footer is added last, so it sits below the read rows.
            scope.item(key = "loading_more", content = itemSlot(DashboardLambdaSet4.loadingMoreIndicator))
        }
    }
}
