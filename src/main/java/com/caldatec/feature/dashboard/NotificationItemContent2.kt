/*
 * Function object that calls we.e with the held notification, the onMarkRead callback and the
 * given Composer, passing changed with bit 0 set through s_2.R. The second argument is cast and
 * must be a Number.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.we
import com.caldatec.core.network.api.NotificationResponse
import kotlin.jvm.internal.Lambda

class NotificationItemContent2(
    private val notification: NotificationResponse,
    private val onMarkRead: () -> Unit,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(o: Any?, o1: Any?) {
        val invoke = o as Composer
        (o1 as Number).toInt()
        we.e(notification, onMarkRead, invoke, s_2.R(changed or 1))
    }
}
