/*
 * Feeds a lazy list of notifications: for each index it looks up the notification and passes it to
 * we.e, together with a NotificationMarkReadAction that binds onMarkRead to that notification.
 */
package com.caldatec.feature.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.we
import com.caldatec.core.network.api.NotificationResponse

/** Item content for a lazy list of notifications. */
internal class NotificationItemContent3(
    private val items: List<NotificationResponse>,
    private val onMarkRead: (NotificationResponse) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // The index must be within items, so the lazy list's item count has to match this list's
        // size.
        val n = items[index]

        // The start and end group calls must stay paired around the item content.
        composer.startReplaceableGroup(1016640659)
        we.e(n, NotificationMarkReadAction(onMarkRead, n), composer, 8)
        composer.endReplaceableGroup()
    }
}
