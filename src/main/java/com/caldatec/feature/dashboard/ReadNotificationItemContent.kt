/*
 * Draws one read notification, chosen by index, as a lazy list row. It records whether the scope
 * and index changed so an unchanged row can be skipped.
 */
package com.caldatec.feature.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.we
import com.caldatec.core.network.api.NotificationResponse

/**
 * Item content for a read notification in the notifications list.
 */
internal class ReadNotificationItemContent(
    private val readNotifications: List<NotificationResponse>,
    private val onMarkRead: (NotificationResponse) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override operator fun invoke(lazyItemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var flags = changed
        // Bits 0x0E hold the scope's change state: if the caller set none, 4 marks it changed and
        // 2 unchanged.
        if (flags and 0x0E == 0) {
            flags = flags or if (composer.changed(lazyItemScope)) 4 else 2
        }
        // Bits 0x70 do the same for the index: 32 marks it changed and 16 unchanged.
        if (flags and 0x70 == 0) {
            flags = flags or if (composer.changed(index)) 32 else 16
        }
        // Skip when neither the scope nor the index changed.
        if (flags and 0x2DB == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The index must be within readNotifications, which holds while items() uses this list's
        // size as its count.
        val notification = readNotifications[index]
        composer.startReplaceableGroup(1017611827)
        // The handler is built with onMarkRead and this row's notification.
        we.e(notification, NotificationMarkReadHandler(onMarkRead, notification), composer, 8)
        composer.endReplaceableGroup()
    }
}
