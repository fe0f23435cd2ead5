/*
 * Captures the notification list's state, items, loading flag, inline error and two callbacks so
 * that a composer can later pass them to we.d.
 */
package com.caldatec.feature.dashboard

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.we
import com.caldatec.core.network.api.NotificationResponse

class NotificationListContent(
    private val listState: LazyListState,
    private val notifications: List<NotificationResponse>,
    private val isLoadingMore: Boolean,
    private val inlineError: String?,
    private val onDismissError: () -> Unit,
    private val onMarkRead: (NotificationResponse) -> Unit,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Arguments reach we.d in constructor order. The incoming flags are ignored, and
        // changedFlags gets bit 0x01 set before s_2.R, so 0 becomes 1.
        we.d(
            listState,
            notifications,
            isLoadingMore,
            inlineError,
            onDismissError,
            onMarkRead,
            composer,
            androidx.compose.runtime.s_2.R(changedFlags or 0x01),
        )
    }
}
