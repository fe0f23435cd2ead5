/*
 * Composes the icon for a single notification. It first runs the same composer sequence as
 * LoadMoreItemContent, from V(733328855) through ComposeHelper.startContent. It then normalizes
 * the notification's type and maps it to one of the icon getters. Finally it passes the icon to
 * material3 d5.a with three more values: a label, p1_2.m(Modifier, 22), and a value from we.g. The
 * sequence closes with ComposeHelper.endGroups.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.ab_2
import com.google.android.gms.internal.mlkit_vision_barcode.jb
import com.google.android.gms.internal.mlkit_vision_barcode.jd
import com.google.android.gms.internal.mlkit_vision_barcode.ma_2
import com.google.android.gms.internal.mlkit_vision_barcode.mb
import com.google.android.gms.internal.mlkit_vision_barcode.oc
import com.google.android.gms.internal.mlkit_vision_barcode.qc
import com.google.android.gms.internal.mlkit_vision_barcode.rb
import com.google.android.gms.internal.mlkit_vision_barcode.we
import com.google.android.gms.internal.mlkit_vision_barcode.za
import com.caldatec.core.network.api.NotificationResponse
import composeHelpers.ComposeHelper
import java.util.Locale

class NotificationItemContent4(
    private val notification: NotificationResponse,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Under the mask 0x0b, flags must equal exactly 2 before D() is checked. Flags 2 can end
        // in P() alone, while flags 3 masks to 3 and always rebuilds the icon.
        if ((flags and 0x0b == 2) && (composer as ComposerImpl).D()) {
            composer.P()
        } else {
            val alignment0 = androidx.compose.ui.b_2.S
            val composer = composer as ComposerImpl
            composer.V(733328855)
            val measurePolicy = androidx.compose.foundation.layout.r_2.c(alignment0, false, composer)
            composer.V(-1323940314)
            // The hash is read from P before Y(), and the check below compares it with L().
            val compositeKeyHash = composer.P
            val currentLocalMap0 = composer.n()
            val modifier = androidx.compose.ui.layout.t_2.k(Modifier)
            composer.Y()
            if (composer.O) {
                composer.m(androidx.compose.ui.node.l_2.b)
            } else {
                composer.k0()
            }
            androidx.compose.runtime.s_2.P(composer, measurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composer, currentLocalMap0, androidx.compose.ui.node.l_2.d)
            // updateCompositeKeyHash is called only when O is true or when L() no longer matches
            // the captured hash.
            if (composer.O || composer.L() != compositeKeyHash) {
                ComposeHelper.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, androidx.compose.ui.node.l_2.f)
            }
            ComposeHelper.startContent(0, modifier, androidx.compose.runtime.s2_2(composer), composer, 2058660585)
            // Pick the icon from the notification type, ignoring case and surrounding spaces.
            val type = notification.notificationType?.trim()?.uppercase(Locale.ROOT)
            // A null notificationType leaves type null, which falls to jb.c(). Several spellings
            // share one icon: " payments " normalizes to PAYMENTS and picks mb.c(), just as
            // PAYMENT and TRANSACTION do. Locale.ROOT keeps the uppercasing the same whatever the
            // device locale is.
            val icon = when (type) {
                "ADMIN" -> oc.a()
                "USER" -> rb.a()
                "PAYMENT" -> mb.c()
                "PAYMENTS" -> mb.c()
                "TRANSACTION" -> mb.c()
                "SALE" -> qc.a()
                "SALES" -> qc.a()
                "CUSTOMER" -> rb.a()
                "STOCK" -> ab_2.a()
                "INVENTORY" -> ab_2.a()
                "SYSTEM" -> oc.a()
                "ALERT" -> jd.a()
                "WARNING" -> jd.a()
                "NOTICE" -> jd.a()
                "ERROR" -> ma_2.b()
                "FAILURE" -> ma_2.b()
                "FAILED" -> ma_2.b()
                "CRITICAL" -> ma_2.b()
                "INFO" -> za.a()
                "INFORMATION" -> za.a()
                else -> jb.c()
            }
            val modifier2 = Modifier
            // The label falls back to "Notification" when notificationTypeDisplay is null. we.g
            // receives the raw notificationType, not the trimmed and uppercased type that chose
            // the icon.
            androidx.compose.material3.d5.a(
                icon,
                notification.notificationTypeDisplay ?: "Notification",
                androidx.compose.foundation.layout.p1_2.m(modifier2, 22),
                we.g(notification.notificationType),
                composer,
                384,
                0,
            )
            // This closes the content opened by startContent above, with the same flags
            // LoadMoreItemContent uses.
            ComposeHelper.endGroups(composer, false, true, false, false)
        }
    }
}
