/*
 * Re-invokes kf.c for a single notification with its mark-read callback. flags is ignored, and the
 * captured changed value, with its low bit forced on, goes through s_2.R.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.kf
import com.caldatec.core.network.api.NotificationResponse

/**
 * Recomposition lambda for a notification item.
 */
class NotificationItemLambda(
    private val notification: NotificationResponse,
    private val onMarkRead: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        kf.c(notification, onMarkRead, composer, s_2.R(changed or 1))
    }
}
