/*
 * Holds every argument the notifications panel needs and passes them unchanged to kf.a along with
 * the composer. The changed argument it receives is ignored. Instead, the saved changedBits are
 * ORed with 1 and passed through s_2.R, and defaultBits is passed as is. Because all values are
 * fixed at construction, showing different notifications, counts, loading or error state needs a
 * new instance.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.kf
import com.caldatec.core.network.api.NotificationResponse

class NotificationsPanelContent(
    private val notifications: List<NotificationResponse>,
    private val unreadCount: Int,
    private val onDismiss: () -> Unit,
    private val onMarkAllRead: () -> Unit,
    private val onMarkRead: (NotificationResponse) -> Unit,
    private val onViewAll: () -> Unit,
    private val isLoading: Boolean,
    private val errorMessage: String,
    private val onRetry: () -> Unit,
    private val modifier: Modifier,
    private val changedBits: Int,
    private val defaultBits: Int,
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        kf.a(
            notifications,
            unreadCount,
            onDismiss,
            onMarkAllRead,
            onMarkRead,
            onViewAll,
            isLoading,
            errorMessage,
            onRetry,
            modifier,
            composer,
            s_2.R(changedBits or 1),
            defaultBits
        )
    }
}
